/*
 * Motor control settings with the velocity and position gain vectors.
 */
package us.galbevio.sdk.lib;

public final class ControlMessage extends FieldMessage<ControlMessage> {

    public static ControlMessage newInstance() {
        return new ControlMessage();
    }

    public float getKp() {
        return getFloat(1);
    }

    public boolean hasControlMode() {
        return has(2);
    }

    public ControlMode getControlMode() {
        // A value that is not found falls back to ControlMode.values()[0], which is DISABLED.
        return getEnum(2, ControlMode.values(), ControlMode.values()[0]);
    }

    public float getSetpointLimit() {
        return getFloat(3);
    }

    public float getTorqueLimit() {
        return getFloat(4);
    }

    public float getSpeedLimit() {
        return getFloat(5);
    }

    public float getAcceleration() {
        return getFloat(6);
    }

    public VectorMessage getVelocityGains() {
        return getMessage(7);
    }

    public VectorMessage getPositionGains() {
        return getMessage(8);
    }

    /**
     * Returns a fresh VectorMessage for the two gain fields, 7 and 8, and null for any other field
     * number.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 7:
                return VectorMessage.newInstance();
            case 8:
                return VectorMessage.newInstance();
            default:
                return null;
        }
    }

}
