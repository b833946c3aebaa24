/*
 * A shared, stateless accessor that casts the second argument to Mstop and stores it in the mstop
 * field of the first argument, a RobotConfigXml.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class SafetyParamsMstopSetter implements BiConsumer {
    public static final SafetyParamsMstopSetter INSTANCE = new SafetyParamsMstopSetter();

    @Override
    public final void accept(final java.lang.Object t, final java.lang.Object u) {
        ((RobotConfigXml)t).mstop = (Mstop) u;
    }
}
