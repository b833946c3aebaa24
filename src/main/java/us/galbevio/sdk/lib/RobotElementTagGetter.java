/*
 * Returns an element's tag, possibly null; it is the tag getter in RobotElement.FORMAT.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class RobotElementTagGetter implements Function<RobotElement, String> {
    @Override
    public String apply(RobotElement o) {
        return o.tag;
    }
    public static final RobotElementTagGetter INSTANCE = new RobotElementTagGetter();
}
