/*
 * Reads the pose message of a ModuleMessage's tracking section and passes its fields straight
 * through, except the timestamp.
 */
package us.galbevio.sdk.lib;

final class ArPoseSnapshot implements MotionState {

    private PoseSnapshotMessage source;

    ArPoseSnapshot(ModuleMessage deviceConfig) {
        // The pose message is fetched once here and read on every getter call.
        source = deviceConfig.getTracking().getPose();
    }

    @Override
    public final double getTimestamp() {
        // A missing timestamp yields NaN instead of zero; a present one is scaled by 1e-6, so
        // 2500000 becomes 2.5.
        return source.hasTimestamp()
                ? source.getTimestamp() * 1e-6
                : Double.NaN;
    }

    @Override
    public final double getLatitude() {
        return source.getPositionX();
    }

    @Override
    public final double getLongitude() {
        return source.getPositionY();
    }

    @Override
    public final double getAltitude() {
        return source.getPositionZ();
    }

    @Override
    public final double getHeading() {
        return source.getConfidence();
    }

    @Override
    public final double getHorizontalAccuracy() {
        return source.getFocusDistance();
    }

    @Override
    public final double getVerticalAccuracy() {
        return source.getTrackingScore();
    }

}
