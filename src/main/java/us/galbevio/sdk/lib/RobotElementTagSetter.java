/*
 * Sets an element's tag for RobotElement.FORMAT; HrdfVersionChecker checks uniqueness later, not
 * this setter.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class RobotElementTagSetter implements BiConsumer<RobotElement, String> {
    @Override
    public void accept(RobotElement o, String v) {
        o.tag = v;
    }
    public static final RobotElementTagSetter INSTANCE = new RobotElementTagSetter();
}
