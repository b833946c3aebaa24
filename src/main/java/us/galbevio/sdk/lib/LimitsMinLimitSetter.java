/*
 * Casts the value to double[] and stores it through setMinLimit when the binding reads min_limit.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LimitsMinLimitSetter implements BiConsumer {
    public static final LimitsMinLimitSetter INSTANCE = new LimitsMinLimitSetter();

    @Override
    public final void accept(final java.lang.Object t, final java.lang.Object u) {
        ((Limits)t).setMinLimit((double[]) u);
    }
}
