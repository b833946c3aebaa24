/*
 * Actuator settings: the force sensor.
 */
package us.galbevio.sdk.lib;

public final class ActuatorSettings extends FieldMessage<ActuatorSettings> {

    public static ActuatorSettings newInstance() {
        return new ActuatorSettings();
    }

    public ForceMessage getForce() {
        return getMessage(1);
    }

    /**
     * Field 1 alone gets a nested message, a fresh ForceMessage; every other field number gets
     * null.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return ForceMessage.newInstance();
            default:
                return null;
        }
    }

}
