/*
 * Maps an ActuatorModel to its label; it is passed with ActuatorModel.values() to the enum
 * converter in ActuatorElement.SPEC.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ActuatorTypeValueGetter implements Function {
    public static final ActuatorTypeValueGetter INSTANCE = new ActuatorTypeValueGetter();

    public ActuatorTypeValueGetter() {
    }

    @Override
    public final Object apply(Object o) {
        return ((ActuatorModel)o).getLabel();
    }
}
