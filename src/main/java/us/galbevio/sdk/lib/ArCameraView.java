/*
 * Reads AR camera data from a ModuleMessage's tracking camera message. The constructor caches the
 * camera message together with its pose and rotation sub-messages. Position and timestamp come
 * from the pose, X/Y/Z rotation from the rotation message, and W rotation and confidence from the
 * camera message itself. Quality is translated to the TrackingState enum.
 */
package us.galbevio.sdk.lib;

/**
 * AR 相机
 */
final class ArCameraView implements TrackingPose {

    private ArCameraMessage source;
    private ArPoseMessage pose;
    private ArRotationMessage intrinsics;

    ArCameraView(ModuleMessage deviceConfig) {
        source = deviceConfig.getTracking().getCamera();
        pose = source.getPose();
        intrinsics = source.getRotation();
    }

    @Override
    public final TrackingState getTrackingState() {
        // An absent quality field maps to NotAvailable without reading the value, so an unset
        // field and an explicitly unavailable one look the same to callers.
        if (!source.hasQuality()) {
            return TrackingState.NotAvailable;
        }
        switch (source.getQuality()) {
            case ArQualityNotAvailable:
                return TrackingState.NotAvailable;
            case ArQualityLimitedUnknown:
                return TrackingState.LimitedUnknown;
            case ArQualityLimitedInitializing:
                return TrackingState.LimitedInitializing;
            case ArQualityLimitedRelocalizing:
                return TrackingState.LimitedRelocalizing;
            case ArQualityLimitedExcessiveMotion:
                return TrackingState.LimitedExcessiveMotion;
            case ArQualityLimitedInsufficientFeatures:
                return TrackingState.LimitedInsufficientFeatures;
            case ArQualityNormal:
                return TrackingState.Normal;
            // Any quality value not matched by a case also falls back to NotAvailable, so this
            // method never returns null.
            default:
                return TrackingState.NotAvailable;
        }
    }

    @Override
    public final double getPosZ() {
        return pose.getPosZ();
    }

    @Override
    public final double getTimestamp() {
        return pose.getTimestamp();
    }

    @Override
    public final double getPosX() {
        return pose.getPosX();
    }

    @Override
    public final double getPosY() {
        return pose.getPosY();
    }

    @Override
    public final double getRotX() {
        return intrinsics.getRotX();
    }

    @Override
    public final double getRotY() {
        return intrinsics.getRotY();
    }

    @Override
    public final double getRotZ() {
        return intrinsics.getRotZ();
    }

    @Override
    public final double getRotW() {
        return source.getRotW();
    }

    @Override
    public final double getConfidence() {
        return source.getConfidence();
    }

}
