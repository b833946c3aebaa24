/*
 * Reads maxLimit from a Limits through its getter, for the max_limit element of the binding.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class LimitsMaxLimitGetter implements Function {
    public static final LimitsMaxLimitGetter INSTANCE = new LimitsMaxLimitGetter();

    @Override
    public final java.lang.Object apply(final java.lang.Object t) {
        return ((Limits)t).getMaxLimit();
    }
}
