/*
 * Returns a Robot's trans array; Robot.FORMAT uses it as the trans attribute getter.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RobotTransGetter implements Function<Robot, double[]> {
    @Override
    public double[] apply(Robot o) {
        return o.trans;
    }
    public static final RobotTransGetter INSTANCE = new RobotTransGetter();
}
