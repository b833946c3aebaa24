/*
 * Returns a Robot's rot array; Robot.FORMAT uses it as the rot attribute getter.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RobotRotGetter implements Function<Robot, double[]> {
    @Override
    public double[] apply(Robot o) {
        return o.rot;
    }
    public static final RobotRotGetter INSTANCE = new RobotRotGetter();
}
