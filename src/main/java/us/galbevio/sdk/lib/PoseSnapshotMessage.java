/*
 * A position fix with its time in microseconds and its quality.
 */
package us.galbevio.sdk.lib;

/**
 * Field 1 is a long timestamp, and fields 2 to 7 are floats for x, y, z, confidence, focus
 * distance and tracking score. Only the timestamp has a presence check, and the class has no
 * setters.
 */
public final class PoseSnapshotMessage extends FieldMessage<PoseSnapshotMessage> {

    public static PoseSnapshotMessage newInstance() {
        return new PoseSnapshotMessage();
    }

    public boolean hasTimestamp() {
        return has(1);
    }

    public long getTimestamp() {
        return getLong(1);
    }

    public float getPositionX() {
        return getFloat(2);
    }

    public float getPositionY() {
        return getFloat(3);
    }

    public float getPositionZ() {
        return getFloat(4);
    }

    public float getConfidence() {
        return getFloat(5);
    }

    public float getFocusDistance() {
        return getFloat(6);
    }

    public float getTrackingScore() {
        return getFloat(7);
    }

}
