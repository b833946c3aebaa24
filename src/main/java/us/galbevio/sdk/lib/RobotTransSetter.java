/*
 * Stores the given array into a Robot's trans field, acting as Robot.FORMAT's trans attribute
 * setter.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RobotTransSetter implements BiConsumer<Robot, double[]> {
    @Override
    public void accept(Robot o, double[] v) {
        o.trans = v;
    }
    public static final RobotTransSetter INSTANCE = new RobotTransSetter();
}
