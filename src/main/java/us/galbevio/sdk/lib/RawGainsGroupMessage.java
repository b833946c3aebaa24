/*
 * Six raw IMU channels.
 */
package us.galbevio.sdk.lib;

/**
 * Groups six RawGainsMessage fields, numbered 1 to 6, and each getter reads its own number through
 * getMessage. newMessage gives a new empty RawGainsMessage for any of those six numbers and null
 * for every other.
 */
public final class RawGainsGroupMessage extends FieldMessage<RawGainsGroupMessage> {

    public static RawGainsGroupMessage newInstance() {
        return new RawGainsGroupMessage();
    }

    public RawGainsMessage getAccelRaw() {
        return getMessage(1);
    }

    public RawGainsMessage getGyroRaw() {
        return getMessage(2);
    }

    public RawGainsMessage getMagRaw() {
        return getMessage(3);
    }

    public RawGainsMessage getQuatRaw() {
        return getMessage(4);
    }

    public RawGainsMessage getEulerRaw() {
        return getMessage(5);
    }

    public RawGainsMessage getLinearRaw() {
        return getMessage(6);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return RawGainsMessage.newInstance();
            case 2:
                return RawGainsMessage.newInstance();
            case 3:
                return RawGainsMessage.newInstance();
            case 4:
                return RawGainsMessage.newInstance();
            case 5:
                return RawGainsMessage.newInstance();
            case 6:
                return RawGainsMessage.newInstance();
            // Any number outside 1 to 6, such as 0 or 7, falls through to null.
            default:
                return null;
        }
    }

}
