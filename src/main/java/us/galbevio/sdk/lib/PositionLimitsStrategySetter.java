/*
 * Casts the value to PositionLimitStrategy[] and stores it in a PositionLimits when the position
 * binding reads limit_strategy.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class PositionLimitsStrategySetter implements BiConsumer {
    public static final PositionLimitsStrategySetter INSTANCE = new PositionLimitsStrategySetter();

    @Override
    public final void accept(final java.lang.Object t, final java.lang.Object u) {
        ((PositionLimits)t).setStrategy((PositionLimitStrategy[]) u);
    }
}
