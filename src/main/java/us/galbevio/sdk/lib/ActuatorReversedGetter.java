/*
 * Returns an ActuatorElement's reversed flag, boxed as a Boolean, for the optional reversed
 * attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ActuatorReversedGetter implements Function {
    public static final ActuatorReversedGetter INSTANCE = new ActuatorReversedGetter();

    public ActuatorReversedGetter() {
    }

    @Override
    public final Object apply(Object o) {
        return ((ActuatorElement)o).reversed;
    }
}
