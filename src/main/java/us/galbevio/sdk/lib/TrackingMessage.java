/*
 * The IO banks of a module and the pose tracking a mobile device reports (camera and pose).
 */
package us.galbevio.sdk.lib;

public final class TrackingMessage extends FieldMessage<TrackingMessage> {

    public static TrackingMessage newInstance() {
        return new TrackingMessage();
    }

    public GainsGroupMessage getGains() {
        return getMessage(1);
    }

    public ArCameraMessage getCamera() {
        return getMessage(2);
    }

    public PoseSnapshotMessage getPose() {
        return getMessage(3);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1:
                return GainsGroupMessage.newInstance();
            case 2:
                return ArCameraMessage.newInstance();
            case 3:
                return PoseSnapshotMessage.newInstance();
            default:
                return null;
        }
    }

}
