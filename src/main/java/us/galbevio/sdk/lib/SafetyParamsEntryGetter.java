/*
 * A shared, stateless accessor that casts its argument to RobotConfigXml and returns that object's
 * entry field.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class SafetyParamsEntryGetter implements Function {
    public static final SafetyParamsEntryGetter INSTANCE = new SafetyParamsEntryGetter();

    @Override
    public final java.lang.Object apply(final java.lang.Object t) {
        return ((RobotConfigXml)t).entry;
    }
}
