/*
 * Returns the PositionLimitStrategy array of a PositionLimits so the position binding can write
 * limit_strategy.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class PositionLimitsStrategyGetter implements Function {
    public static final PositionLimitsStrategyGetter INSTANCE = new PositionLimitsStrategyGetter();

    @Override
    public final java.lang.Object apply(final java.lang.Object t) {
        return ((PositionLimits)t).getStrategy();
    }
}
