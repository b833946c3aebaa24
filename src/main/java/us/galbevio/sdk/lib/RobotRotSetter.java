/*
 * Stores the given array into a Robot's rot field; it is Robot.FORMAT's rot setter.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RobotRotSetter implements BiConsumer<Robot, double[]> {
    @Override
    public void accept(Robot o, double[] v) {
        o.rot = v;
    }
    public static final RobotRotSetter INSTANCE = new RobotRotSetter();
}
