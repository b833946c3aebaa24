/*
 * A shared, stateless accessor that casts the second argument to PositionLimits and stores it in
 * the positionLimits field of the first argument, a RobotConfigXml.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class SafetyParamsPositionLimitsSetter implements BiConsumer {
    public static final SafetyParamsPositionLimitsSetter INSTANCE = new SafetyParamsPositionLimitsSetter();

    @Override
    public final void accept(final Object t, final Object u) {
        ((RobotConfigXml)t).positionLimits = (PositionLimits) u;
    }
}
