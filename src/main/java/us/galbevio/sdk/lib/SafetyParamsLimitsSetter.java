/*
 * A shared, stateless accessor that casts the second argument to Limits and stores it in the
 * limits field of the first argument, a RobotConfigXml.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class SafetyParamsLimitsSetter implements BiConsumer {
    public static final SafetyParamsLimitsSetter INSTANCE = new SafetyParamsLimitsSetter();

    @Override
    public final void accept(final java.lang.Object t, final java.lang.Object u) {
        ((RobotConfigXml)t).limits = (Limits) u;
    }
}
