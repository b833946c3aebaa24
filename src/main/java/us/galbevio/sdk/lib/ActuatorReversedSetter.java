/*
 * Sets the reversed flag by unboxing a Boolean, so a null value throws NullPointerException and a
 * non-Boolean value throws ClassCastException.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class ActuatorReversedSetter implements BiConsumer {
    public static final ActuatorReversedSetter INSTANCE = new ActuatorReversedSetter();

    public ActuatorReversedSetter() {
    }

    @Override
    public final void accept(Object o, Object reversed) {
        ((ActuatorElement) o).reversed = (Boolean) reversed;
    }
}
