/*
 * Reads motion configuration values from the three OptionalBoolean objects of the stop source
 * under a device's sensors: stopState, forwardLimit and reverseLimit. The constructor fetches all
 * three once and keeps them. Every getter then maps to one of an object's thirteen numeric slots,
 * from getValue to getTwelfthValue, and each object's flag drives one boolean getter. Subclasses
 * reach the same objects through the protected fields, as MotionStopReader does when it turns the
 * flags into 1, 0 or NaN.
 */
package us.galbevio.sdk.lib;

public abstract class LimitSwitchSource implements MotionConfig {

    /**
     * stopState slots, base first and then first to twelfth: setpoint, Kp, Ki, Kd, Kf, deadband,
     * max velocity, max acceleration, max effort, min position, max position, settle time, home
     * offset.
     */
    @Override
    public final double getSetpoint() {
        return stopState.getValue();
    }

    @Override
    public final double getKp() {
        return stopState.getFirstValue();
    }

    @Override
    public final double getKi() {
        return stopState.getSecondValue();
    }

    @Override
    public final double getKd() {
        return stopState.getThirdValue();
    }

    @Override
    public final double getKf() {
        return stopState.getFourthValue();
    }

    @Override
    public final double getDeadband() {
        return stopState.getFifthValue();
    }

    @Override
    public final double getMaxVelocity() {
        return stopState.getSixthValue();
    }

    @Override
    public final double getMaxAcceleration() {
        return stopState.getSeventhValue();
    }

    @Override
    public final double getMaxEffort() {
        return stopState.getEighthValue();
    }

    @Override
    public final double getMinPosition() {
        return stopState.getNinthValue();
    }

    @Override
    public final double getMaxPosition() {
        return stopState.getTenthValue();
    }

    @Override
    public final double getSettleTime() {
        return stopState.getEleventhValue();
    }

    @Override
    public final double getHomeOffset() {
        return stopState.getTwelfthValue();
    }

    /**
     * An unset flag counts as false, so the result is true only when the flag is both set and
     * true. The same rule drives isInverted and isReversed.
     */
    @Override
    public final boolean isEnabled() {
        return stopState.isSet() && stopState.isTrue();
    }

    /**
     * forwardLimit slots, base first and then first to twelfth: home torque, ramp rate, jerk,
     * stall limit, fault limit, warn limit, crit limit, brake delay, brake torque, start delay,
     * retry delay, timeout, encoder scale.
     */
    @Override
    public final double getHomeTorque() {
        return forwardLimit.getValue();
    }

    @Override
    public final double getRampRate() {
        return forwardLimit.getFirstValue();
    }

    @Override
    public final double getJerk() {
        return forwardLimit.getSecondValue();
    }

    @Override
    public final double getStallLimit() {
        return forwardLimit.getThirdValue();
    }

    @Override
    public final double getFaultLimit() {
        return forwardLimit.getFourthValue();
    }

    @Override
    public final double getWarnLimit() {
        return forwardLimit.getFifthValue();
    }

    @Override
    public final double getCritLimit() {
        return forwardLimit.getSixthValue();
    }

    @Override
    public final double getBrakeDelay() {
        return forwardLimit.getSeventhValue();
    }

    @Override
    public final double getBrakeTorque() {
        return forwardLimit.getEighthValue();
    }

    @Override
    public final double getStartDelay() {
        return forwardLimit.getNinthValue();
    }

    @Override
    public final double getRetryDelay() {
        return forwardLimit.getTenthValue();
    }

    @Override
    public final double getTimeout() {
        return forwardLimit.getEleventhValue();
    }

    @Override
    public final double getEncoderScale() {
        return forwardLimit.getTwelfthValue();
    }

    /**
     * isInverted reflects only forwardLimit's flag, and isReversed only reverseLimit's,
     * independent of their numeric slots.
     */
    @Override
    public final boolean isInverted() {
        return forwardLimit.isSet() && forwardLimit.isTrue();
    }

    /**
     * reverseLimit's base and first three slots give encoder offset, bias, count and reverse
     * scale. Its fourth to twelfth values are exposed under positional names.
     */
    @Override
    public final double getEncoderOffset() {
        return reverseLimit.getValue();
    }

    @Override
    public final double getEncoderBias() {
        return reverseLimit.getFirstValue();
    }

    @Override
    public final double getEncoderCount() {
        return reverseLimit.getSecondValue();
    }

    @Override
    public final double getEncoderScaleReverse() {
        return reverseLimit.getThirdValue();
    }

    @Override
    public final double getReverseFourthValue() {
        return reverseLimit.getFourthValue();
    }

    @Override
    public final double getReverseFifthValue() {
        return reverseLimit.getFifthValue();
    }

    @Override
    public final double getReverseSixthValue() {
        return reverseLimit.getSixthValue();
    }

    @Override
    public final double getReverseSeventhValue() {
        return reverseLimit.getSeventhValue();
    }

    @Override
    public final double getReverseEighthValue() {
        return reverseLimit.getEighthValue();
    }

    @Override
    public final double getReverseNinthValue() {
        return reverseLimit.getNinthValue();
    }

    @Override
    public final double getReverseTenthValue() {
        return reverseLimit.getTenthValue();
    }

    @Override
    public final double getReverseEleventhValue() {
        return reverseLimit.getEleventhValue();
    }

    @Override
    public final double getReverseTwelfthValue() {
        return reverseLimit.getTwelfthValue();
    }

    @Override
    public final boolean isReversed() {
        return reverseLimit.isSet() && reverseLimit.isTrue();
    }

    /**
     * The constructor is package-private, so only classes in this package can extend this class.
     * The three objects are captured here, and all later reads go through these references.
     */
    LimitSwitchSource(final DeviceConfig2 config) {
        stopState = config.getSensors().getStopSource().getStopState();
        forwardLimit = config.getSensors().getStopSource().getForwardLimit();
        reverseLimit = config.getSensors().getStopSource().getReverseLimit();
    }

    /**
     * The fields are protected and final, so subclasses share the same three objects and nothing
     * reassigns them after construction.
     */
    protected final OptionalBoolean stopState;
    protected final OptionalBoolean forwardLimit;
    protected final OptionalBoolean reverseLimit;

}
