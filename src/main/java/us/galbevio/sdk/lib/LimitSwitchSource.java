/*
 * Reads motion configuration values from the three gain blocks of a module's settable parameters:
 * stopState (the gain block), forwardLimit (the safety block) and reverseLimit (the encoder block).
 * The constructor fetches all three once and keeps them. Every getter reads the slot that the
 * ConfigBuilder setter of the same name writes (ConfigSetters), so a value set is read back under
 * its own name; only isInverted has no setter and reads the safety flag that getIntegralLimit
 * also reads. MotionStopReader turns the three flags into 1, 0 or NaN
 * through the protected fields, so the 42 numbers of a gains struct map one to one onto the
 * slots and flags.
 */
package us.galbevio.sdk.lib;

public abstract class LimitSwitchSource implements MotionConfig {

    /**
     * stopState slots, base first and then first to twelfth: Kp, Ki, Kd, Kf, deadband, max
     * velocity, max acceleration, max effort, min position, max position, settle time, home offset
     * and home speed.
     */

    @Override
    public final double getKp() {
        return stopState.getValue();
    }

    @Override
    public final double getKi() {
        return stopState.getFirstValue();
    }

    @Override
    public final double getKd() {
        return stopState.getSecondValue();
    }

    @Override
    public final double getKf() {
        return stopState.getThirdValue();
    }

    @Override
    public final double getDeadband() {
        return stopState.getFourthValue();
    }

    @Override
    public final double getMaxVelocity() {
        return stopState.getFifthValue();
    }

    @Override
    public final double getMaxAcceleration() {
        return stopState.getSixthValue();
    }

    @Override
    public final double getMaxEffort() {
        return stopState.getSeventhValue();
    }

    @Override
    public final double getMinPosition() {
        return stopState.getEighthValue();
    }

    @Override
    public final double getMaxPosition() {
        return stopState.getNinthValue();
    }

    @Override
    public final double getSettleTime() {
        return stopState.getTenthValue();
    }

    @Override
    public final double getHomeOffset() {
        return stopState.getEleventhValue();
    }

    @Override
    public final double getHomeSpeed() {
        return stopState.getTwelfthValue();
    }

    /**
     * Whether a home offset is set.
     */
    @Override
    public final boolean hasHomeOffset() {
        return stopState.hasEleventhValue();
    }

    /**
     * forwardLimit slots: soft lower, soft upper,
     * ramp rate, jerk, stall, fault, warn and crit limits, brake delay and torque, start and retry
     * delay, timeout.
     */

    @Override
    public final double getSoftLower() {
        return forwardLimit.getValue();
    }

    @Override
    public final double getSoftUpper() {
        return forwardLimit.getFirstValue();
    }

    @Override
    public final double getRampRate() {
        return forwardLimit.getSecondValue();
    }

    @Override
    public final double getJerk() {
        return forwardLimit.getThirdValue();
    }

    @Override
    public final double getStallLimit() {
        return forwardLimit.getFourthValue();
    }

    @Override
    public final double getFaultLimit() {
        return forwardLimit.getFifthValue();
    }

    @Override
    public final double getWarnLimit() {
        return forwardLimit.getSixthValue();
    }

    @Override
    public final double getCritLimit() {
        return forwardLimit.getSeventhValue();
    }

    @Override
    public final double getBrakeDelay() {
        return forwardLimit.getEighthValue();
    }

    @Override
    public final double getBrakeTorque() {
        return forwardLimit.getNinthValue();
    }

    @Override
    public final double getStartDelay() {
        return forwardLimit.getTenthValue();
    }

    @Override
    public final double getRetryDelay() {
        return forwardLimit.getEleventhValue();
    }

    @Override
    public final double getTimeout() {
        return forwardLimit.getTwelfthValue();
    }

    /**
     * The forwardLimit flag.
     */
    @Override
    public final boolean isInverted() {
        return forwardLimit.hasFlag() && forwardLimit.isFlag();
    }

    /**
     * reverseLimit slots: encoder scale, encoder offset, encoder bias,
     * output and filter gain, position, velocity and effort scale and gain, hold time, damping.
     */

    @Override
    public final double getEncoderScale() {
        return reverseLimit.getValue();
    }

    @Override
    public final double getEncoderBias() {
        return reverseLimit.getSecondValue();
    }

    @Override
    public final double getOutputGain() {
        return reverseLimit.getThirdValue();
    }

    @Override
    public final double getFilterGain() {
        return reverseLimit.getFourthValue();
    }

    @Override
    public final double getPositionScale() {
        return reverseLimit.getFifthValue();
    }

    @Override
    public final double getVelocityScale() {
        return reverseLimit.getSixthValue();
    }

    @Override
    public final double getEffortScale() {
        return reverseLimit.getSeventhValue();
    }

    @Override
    public final double getPositionGain() {
        return reverseLimit.getEighthValue();
    }

    @Override
    public final double getVelocityGain() {
        return reverseLimit.getNinthValue();
    }

    @Override
    public final double getEffortGain() {
        return reverseLimit.getTenthValue();
    }

    @Override
    public final double getHoldTime() {
        return reverseLimit.getEleventhValue();
    }

    @Override
    public final double getDamping() {
        return reverseLimit.getTwelfthValue();
    }

    @Override
    public final boolean hasEncoderOffset() {
        return reverseLimit.hasFirstValue();
    }

    /**
     * The encoder offset, the reverseLimit slot that hasEncoderOffset tests.
     */
    @Override
    public final double getEncoderOffset() {
        return reverseLimit.getFirstValue();
    }

    /**
     * All three blocks come from the module's settable parameters.
     */
    LimitSwitchSource(final ModuleMessage config) {
        stopState = config.getSettings().getControlMode().getGain();
        forwardLimit = config.getSettings().getControlMode().getSafety();
        reverseLimit = config.getSettings().getControlMode().getEncoder();
    }

    /**
     * Subclasses read the flags of these objects directly.
     */
    protected final OptionalBoolean stopState;
    protected final OptionalBoolean forwardLimit;
    protected final OptionalBoolean reverseLimit;

}
