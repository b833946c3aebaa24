/*
 * Creates a new Robot, starting at version 1.0.0 with an empty element list, for Robot.FORMAT.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class RobotFactory implements Supplier<Robot> {
    @Override
    public Robot get() {
        return new Robot();
    }
    public static final RobotFactory INSTANCE = new RobotFactory();
}
