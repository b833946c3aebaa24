package us.galbevio.sdk.lib;

import lombok.Generated;

public final class ArFrameView extends SessionHolder implements MotorSnapshot {

    final MotorStateMessage state = super.session
            .getSettings()
            .getMotor();

    private ArMotionView motion = new ArMotionView(this);
    private ArCameraInfo camera = new ArCameraInfo(this);
    private ArImageView image = new ArImageView(this);
    private ArPointCloudView pointCloud = new ArPointCloudView(this);
    private ArTrackingView tracking = new ArTrackingView(this);
    private ArLightingView lighting = new ArLightingView(this);
    private final ArSensorsView sensors = new ArSensorsView(this);

    @Generated
    @Override
    public final SensorCalibration getMotorSettings() {
        return motion;
    }

    @Generated
    @Override
    public final ControlConfig getControl() {
        return camera;
    }

    @Generated
    @Override
    public final TemperatureSnapshot getElectrical() {
        return image;
    }

    @Generated
    @Override
    public final LimitsSnapshot getLimits() {
        return pointCloud;
    }

    @Generated
    @Override
    public final FourValues getForce() {
        return tracking;
    }

    @Generated
    @Override
    public final EncoderSnapshot getEncoder() {
        return lighting;
    }

    @Generated
    @Override
    public final SensorConfig getSensors() {
        return sensors;
    }

    public ArFrameView(ModuleMessage deviceConfig) {
        super(deviceConfig);
    }
}
