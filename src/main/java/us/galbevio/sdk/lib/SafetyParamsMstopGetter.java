/*
 * A shared, stateless accessor that casts its argument to RobotConfigXml and returns that object's
 * mstop field.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class SafetyParamsMstopGetter implements Function {
    public static final SafetyParamsMstopGetter INSTANCE = new SafetyParamsMstopGetter();

    @Override
    public final java.lang.Object apply(final java.lang.Object t) {
        return ((RobotConfigXml)t).mstop;
    }
}
