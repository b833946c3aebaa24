/*
 * Maps a PositionLimitStrategy to its XML name, which enumArrayConverter uses as the text form of
 * limit_strategy.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class PositionLimitsStrategyCodeGetter implements Function {
    public static final PositionLimitsStrategyCodeGetter INSTANCE = new PositionLimitsStrategyCodeGetter();

    @Override
    public final java.lang.Object apply(final java.lang.Object t) {
        return ((PositionLimitStrategy)t).xmlName();
    }
}
