/*
 * Casts the value to double[] and stores it through setMaxLimit when the binding reads max_limit.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LimitsMaxLimitSetter implements BiConsumer {
    public static final LimitsMaxLimitSetter INSTANCE = new LimitsMaxLimitSetter();

    @Override
    public final void accept(final java.lang.Object t, final java.lang.Object u) {
        ((Limits)t).setMaxLimit((double[]) u);
    }
}
