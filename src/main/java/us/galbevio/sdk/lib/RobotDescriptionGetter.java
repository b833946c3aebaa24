/*
 * Returns a Robot's description, which may be null; Robot.FORMAT uses it for the description
 * attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RobotDescriptionGetter implements Function<Robot, String> {
    @Override
    public String apply(Robot o) {
        return o.description;
    }
    public static final RobotDescriptionGetter INSTANCE = new RobotDescriptionGetter();
}
