/*
 * Binds the generic EnumAdapter to ActuatorType by passing its class.
 */
package us.galbevio.sdk.lib;

public final class ActuatorTypeAdapter extends EnumAdapter<ActuatorType> {
    protected ActuatorTypeAdapter() {
        super(ActuatorType.class);
    }
}
