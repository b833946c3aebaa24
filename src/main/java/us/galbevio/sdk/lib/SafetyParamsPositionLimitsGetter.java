/*
 * A shared, stateless accessor that casts its argument to RobotConfigXml and returns that object's
 * positionLimits field.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class SafetyParamsPositionLimitsGetter implements Function {
    public static final SafetyParamsPositionLimitsGetter INSTANCE = new SafetyParamsPositionLimitsGetter();

    @Override
    public final Object apply(final Object t) {
        return ((RobotConfigXml)t).positionLimits;
    }
}
