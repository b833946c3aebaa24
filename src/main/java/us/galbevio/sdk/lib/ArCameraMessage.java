/*
 * The camera pose of a mobile device with its tracking quality.
 */
package us.galbevio.sdk.lib;

public final class ArCameraMessage extends FieldMessage<ArCameraMessage> {

    public static ArCameraMessage newInstance() {
        return new ArCameraMessage();
    }

    public ArPoseMessage getPose() {
        return getMessage(1);
    }

    public ArRotationMessage getRotation() {
        return getMessage(2);
    }

    /**
     * Field 3 can be tested with hasQuality before it is read through getQuality.
     */
    public boolean hasQuality() {
        return has(3);
    }

    public ArQuality getQuality() {
        // The fallback passed to getEnum is ArQuality.values()[0], which is ArQualityNotAvailable.
        return getEnum(3, ArQuality.values(), ArQuality.values()[0]);
    }

    public float getRotW() {
        return getFloat(4);
    }

    public float getConfidence() {
        return getFloat(5);
    }

    /**
     * Only fields 1 and 2 are nested messages, a pose and a rotation. Fields 3 to 5 are a quality
     * and two floats, so they get null here.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return ArPoseMessage.newInstance();
            case 2:
                return ArRotationMessage.newInstance();
            default:
                return null;
        }
    }

}
