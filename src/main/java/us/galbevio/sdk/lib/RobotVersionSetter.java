/*
 * Replaces a Robot's version, including the 1.0.0 default; used as Robot.FORMAT's version setter.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RobotVersionSetter implements BiConsumer<Robot, String> {
    @Override
    public void accept(Robot o, String v) {
        o.version = v;
    }
    public static final RobotVersionSetter INSTANCE = new RobotVersionSetter();
}
