/*
 * Reads an ActuatorElement's type for the required type attribute in ActuatorElement.SPEC; it
 * returns null until a value is set.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ActuatorTypeGetter implements Function {
    public static final ActuatorTypeGetter INSTANCE = new ActuatorTypeGetter();

    public ActuatorTypeGetter() {
    }

    @Override
    public final Object apply(Object o) {
        return ((ActuatorElement)o).type;
    }
}
