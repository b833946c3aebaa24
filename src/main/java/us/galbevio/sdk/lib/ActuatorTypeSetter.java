/*
 * Writes an ActuatorElement's type; a value that is not an ActuatorModel makes the cast throw
 * ClassCastException.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class ActuatorTypeSetter implements BiConsumer {
    public static final ActuatorTypeSetter INSTANCE = new ActuatorTypeSetter();

    public ActuatorTypeSetter() {
    }

    @Override
    public final void accept(Object o, Object value) {
        ((ActuatorElement)o).type = (ActuatorModel)value;
    }
}
