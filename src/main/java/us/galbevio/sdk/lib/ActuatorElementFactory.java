/*
 * Supplies a new ActuatorElement on each call; ActuatorElement.SPEC passes it to narrow for the
 * actuator tag.
 */
package us.galbevio.sdk.lib;

import java.util.function.Supplier;

final class ActuatorElementFactory implements Supplier {
    public static final ActuatorElementFactory INSTANCE = new ActuatorElementFactory();

    public ActuatorElementFactory() {
    }

    @Override
    public final Object get() {
        return new ActuatorElement();
    }
}
