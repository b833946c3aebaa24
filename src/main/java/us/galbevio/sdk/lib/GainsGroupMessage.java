/*
 * The six IO banks (a to f) of a module.
 */
package us.galbevio.sdk.lib;

/**
 * Holds six nested GainsMessage fields, 1 to 6, for the accel, gyro, mag, quat, euler and linear
 * gains. All six are read through getMessage, with no presence checks or setters here.
 */
public final class GainsGroupMessage extends FieldMessage<GainsGroupMessage> {

    public static GainsGroupMessage newInstance() {
        return new GainsGroupMessage();
    }

    public GainsMessage getAccelGains() {
        return getMessage(1);
    }

    public GainsMessage getGyroGains() {
        return getMessage(2);
    }

    public GainsMessage getMagGains() {
        return getMessage(3);
    }

    public GainsMessage getQuatGains() {
        return getMessage(4);
    }

    public GainsMessage getEulerGains() {
        return getMessage(5);
    }

    public GainsMessage getLinearGains() {
        return getMessage(6);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        // Each of fields 1 to 6 gets its own GainsMessage, a new one per call. Any other number
        // returns null, since no other field in this message holds a nested message.
        switch (field) {
            case 1:
                return GainsMessage.newInstance();
            case 2:
                return GainsMessage.newInstance();
            case 3:
                return GainsMessage.newInstance();
            case 4:
                return GainsMessage.newInstance();
            case 5:
                return GainsMessage.newInstance();
            case 6:
                return GainsMessage.newInstance();
            default:
                return null;
        }
    }

}
