/*
 * Writes motion settings into a device configuration as a fluent builder. Each setter narrows its
 * double to float and stores it in one of three groups under config.getSettings().getControlMode():
 * encoder, safety or gain. Each group has thirteen slots, from setValue up to setTwelfthValue.
 * Lombok's @RequiredArgsConstructor generates a constructor taking the final config field, which
 * subclasses call through super. Every setter returns this typed as ConfigSetters, so after one of
 * these calls a chain can continue only with methods visible on ConfigSetters.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public abstract class ConfigSetters implements ConfigBuilder {

    /**
     * Encoder group slots, from twelfth down to setValue: damping, hold time, effort gain,
     * velocity gain, position gain, effort scale, velocity scale, position scale, filter gain,
     * output gain, encoder bias, encoder offset, encoder scale.
     */
    @Override
    public final ConfigSetters withDamping(final double value) {
        // The float cast keeps about seven significant digits, so 0.1 is stored as
        // 0.100000001490116..., and magnitudes beyond Float.MAX_VALUE become infinity. No setter
        // checks its input, so negative or NaN values are stored as given.
        config.getSettings().getControlMode().getEncoder().setTwelfthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withHoldTime(final double value) {
        config.getSettings().getControlMode().getEncoder().setEleventhValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withEffortGain(final double value) {
        config.getSettings().getControlMode().getEncoder().setTenthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withVelocityGain(final double value) {
        config.getSettings().getControlMode().getEncoder().setNinthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withPositionGain(final double value) {
        config.getSettings().getControlMode().getEncoder().setEighthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withEffortScale(final double value) {
        config.getSettings().getControlMode().getEncoder().setSeventhValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withVelocityScale(final double value) {
        config.getSettings().getControlMode().getEncoder().setSixthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withPositionScale(double value) {
        config.getSettings().getControlMode().getEncoder().setFifthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withFilterGain(double value) {
        config.getSettings().getControlMode().getEncoder().setFourthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withOutputGain(double value) {
        config.getSettings().getControlMode().getEncoder().setThirdValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withEncoderBias(double value) {
        config.getSettings().getControlMode().getEncoder().setSecondValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withEncoderOffset(double value) {
        config.getSettings().getControlMode().getEncoder().setFirstValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withEncoderScale(double value) {
        // Encoder scale uses the base slot written by setValue, so the group's first numbered slot
        // holds encoder offset instead.
        config.getSettings().getControlMode().getEncoder().setValue((float) value);
        return this;
    }

    /**
     * Safety group slots, from twelfth down to setValue: timeout, retry delay, start delay, brake
     * torque, brake delay, crit limit, warn limit, fault limit, stall limit, jerk, ramp rate, soft
     * upper, soft lower.
     */
    @Override
    public final ConfigSetters withTimeout(double value) {
        config.getSettings().getControlMode().getSafety().setTwelfthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withRetryDelay(double value) {
        config.getSettings().getControlMode().getSafety().setEleventhValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withStartDelay(double value) {
        config.getSettings().getControlMode().getSafety().setTenthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withBrakeTorque(double value) {
        config.getSettings().getControlMode().getSafety().setNinthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withBrakeDelay(double value) {
        config.getSettings().getControlMode().getSafety().setEighthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withCritLimit(double value) {
        config.getSettings().getControlMode().getSafety().setSeventhValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withWarnLimit(double value) {
        config.getSettings().getControlMode().getSafety().setSixthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withFaultLimit(double value) {
        config.getSettings().getControlMode().getSafety().setFifthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withStallLimit(double value) {
        config.getSettings().getControlMode().getSafety().setFourthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withJerk(double value) {
        config.getSettings().getControlMode().getSafety().setThirdValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withRampRate(double value) {
        config.getSettings().getControlMode().getSafety().setSecondValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withSoftUpper(double value) {
        config.getSettings().getControlMode().getSafety().setFirstValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withSoftLower(double value) {
        config.getSettings().getControlMode().getSafety().setValue((float) value);
        return this;
    }

    /**
     * Gain group slots, from twelfth down to setValue: home speed, home offset, settle time, max
     * position, min position, max effort, max acceleration, max velocity, deadband, Kf, Kd, Ki,
     * Kp.
     */
    @Override
    public final ConfigSetters withHomeSpeed(double value) {
        config.getSettings().getControlMode().getGain().setTwelfthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withHomeOffset(double value) {
        config.getSettings().getControlMode().getGain().setEleventhValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withSettleTime(double value) {
        config.getSettings().getControlMode().getGain().setTenthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withMaxPosition(double value) {
        config.getSettings().getControlMode().getGain().setNinthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withMinPosition(double value) {
        config.getSettings().getControlMode().getGain().setEighthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withMaxEffort(double value) {
        config.getSettings().getControlMode().getGain().setSeventhValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withMaxAcceleration(double value) {
        config.getSettings().getControlMode().getGain().setSixthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withMaxVelocity(double value) {
        config.getSettings().getControlMode().getGain().setFifthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withDeadband(double value) {
        config.getSettings().getControlMode().getGain().setFourthValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withKf(double value) {
        config.getSettings().getControlMode().getGain().setThirdValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withKd(double value) {
        config.getSettings().getControlMode().getGain().setSecondValue((float) value);
        return this;
    }

    @Override
    public final ConfigSetters withKi(double value) {
        config.getSettings().getControlMode().getGain().setFirstValue((float) value);
        return this;
    }

    /**
     * Kp uses the base slot rather than a numbered one, so the gain group's first numbered slot
     * holds Ki.
     */
    @Override
    public final ConfigSetters withKp(double value) {
        config.getSettings().getControlMode().getGain().setValue((float) value);
        return this;
    }

    /**
     * config is shared with subclasses. The encoder, safety and gain objects reached through it
     * also carry the boolean flag that MotionStopConfigurator sets or clears, so these numeric
     * writes and that flag live on the same objects.
     */
    protected final ModuleMessage config;

}
