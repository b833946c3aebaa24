/*
 * Reads the version string of a Robot, serving as the version attribute getter in Robot.FORMAT.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RobotVersionGetter implements Function<Robot, String> {
    @Override
    public String apply(Robot o) {
        return o.version;
    }
    public static final RobotVersionGetter INSTANCE = new RobotVersionGetter();
}
