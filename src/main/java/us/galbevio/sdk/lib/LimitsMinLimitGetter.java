/*
 * Reads minLimit from a Limits through its getter, for the min_limit element of the binding.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LimitsMinLimitGetter implements Function {
    public static final LimitsMinLimitGetter INSTANCE = new LimitsMinLimitGetter();

    @Override
    public final java.lang.Object apply(final java.lang.Object t) {
        return ((Limits)t).getMinLimit();
    }
}
