/*
 * Assigns a Robot's description; Robot.FORMAT uses it as the setter for the description attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RobotDescriptionSetter implements BiConsumer<Robot, String> {
    @Override
    public void accept(Robot o, String v) {
        o.description = v;
    }
    public static final RobotDescriptionSetter INSTANCE = new RobotDescriptionSetter();
}
