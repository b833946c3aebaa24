/*
 * A camera position with its time.
 */
package us.galbevio.sdk.lib;

/**
 * All four fields are floats, the timestamp included, so the class has no newMessage override.
 */
public final class ArPoseMessage extends FieldMessage<ArPoseMessage> {

    public static ArPoseMessage newInstance() {
        return new ArPoseMessage();
    }

    public float getPosX() {
        return getFloat(1);
    }

    public float getPosY() {
        return getFloat(2);
    }

    public float getPosZ() {
        return getFloat(3);
    }

    public float getTimestamp() {
        return getFloat(4);
    }

}
