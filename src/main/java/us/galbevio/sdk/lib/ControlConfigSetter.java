/*
 * Writes limit settings into the owning command's session: the profile and trajectory strategies
 * plus position, velocity, effort, gain, limit and damping values. Every method changes the same
 * limit config and returns this, so calls chain and a later call overwrites an earlier value of
 * the same field.
 */
package us.galbevio.sdk.lib;

public final class ControlConfigSetter implements TrajectoryFactory {

    ControlConfigSetter(NanoCommand nanoCommand) {
        this.nanoCommand = nanoCommand;
    }

    @Override
    public ControlConfigSetter createFromProfile(PositionLimitStrategy mode) {
        // Unknown has no protocol value, so it is skipped and any strategy set earlier stays in
        // place.
        if (mode != PositionLimitStrategy.Unknown) {
            nanoCommand.session.getSettings().getControlMode()
                    .setStartStrategy(mode.getProtocolValue());
        }
        return this;
    }

    @Override
    public ControlConfigSetter createFromTrajectory(PositionLimitStrategy strategy) {
        if (strategy != PositionLimitStrategy.Unknown) {
            nanoCommand.session.getSettings().getControlMode()
                    .setEndStrategy(strategy.getProtocolValue());
        }
        return this;
    }

    @Override
    public ControlConfigSetter createAtPosition(double value) {
        // Position goes through the conversion that splits off whole revolutions. For example, 40
        // radians is stored as 6 revolutions plus an offset of about 2.30.
        PositionUtil.setPositionRadians(nanoCommand.session.getSettings().getControlMode().getMinValue(), value);
        return this;
    }

    @Override
    public ControlConfigSetter createAtVelocity(double value) {
        // Despite the name, this sets the upper position limit, converted like createAtPosition.
        PositionUtil.setPositionRadians(nanoCommand.session.getSettings().getControlMode().getMaxValue(), value);
        return this;
    }

    @Override
    public ControlConfigSetter createAtEffort(double value) {
        // Narrowed to float, so small differences in the double input can be lost.
        nanoCommand.session.getSettings().getControlMode()
                .setMinVelocity((float) value);
        return this;
    }

    @Override
    public ControlConfigSetter createWithGain(double value) {
        nanoCommand.session.getSettings().getControlMode()
                .setMaxVelocity((float) value);
        return this;
    }

    @Override
    public ControlConfigSetter createWithLimit(double value) {
        nanoCommand.session.getSettings().getControlMode()
                .setMinEffort((float) value);
        return this;
    }

    @Override
    public ControlConfigSetter createWithDamping(double value) {
        nanoCommand.session.getSettings().getControlMode()
                .setMaxEffort((float) value);
        return this;
    }

    private NanoCommand nanoCommand;

}
