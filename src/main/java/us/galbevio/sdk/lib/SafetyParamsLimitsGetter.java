/*
 * A shared, stateless accessor that casts its argument to RobotConfigXml and returns that object's
 * limits field.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class SafetyParamsLimitsGetter implements Function {
    public static final SafetyParamsLimitsGetter INSTANCE = new SafetyParamsLimitsGetter();

    @Override
    public final java.lang.Object apply(final java.lang.Object t) {
        return ((RobotConfigXml)t).limits;
    }
}
