package us.galbevio.sdk.lib;

import lombok.Generated;

final class ArCameraInfo implements ControlConfig {

    final ControlMessage camera;

    @Generated
    @Override
    public final TripleValue getVelocityGains() {
        return primaryView;
    }

    @Generated
    @Override
    public final TripleValue getPositionGains() {
        return secondaryView;
    }

    private PrimaryView primaryView;
    private SecondaryView secondaryView;

    @Override
    public final double getKp() {
        return camera.getKp();
    }

    @Override
    public final MotorControlMode getControlMode() {
        return MotorControlMode.fromProtocol(camera.hasControlMode(), camera.getControlMode());
    }

    @Override
    public final double getSetpointLimit() {
        return camera.getSetpointLimit();
    }

    @Override
    public final double getTorqueLimit() {
        return camera.getTorqueLimit();
    }

    @Override
    public final double getSpeedLimit() {
        return camera.getSpeedLimit();
    }

    @Override
    public final double getAcceleration() {
        return camera.getAcceleration();
    }

    ArCameraInfo(ArFrameView owner) {
        this.owner = owner;
        this.camera = this.owner.state.getControl();
        this.primaryView = new PrimaryView(this);
        this.secondaryView = new SecondaryView(this);
    }

    private ArFrameView owner;
}
