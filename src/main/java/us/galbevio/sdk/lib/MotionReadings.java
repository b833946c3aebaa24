/*
 * Exposes control gains and limits gathered from six backing objects supplied at construction.
 * Lombok's @AllArgsConstructor builds the constructor from the fields in declaration order:
 * deviceInfo, settings, statusSnapshot, commandSnapshot, profileA, profileB. Reordering those
 * fields therefore changes the parameter order for every caller. Each getter reads straight
 * through to one backing object with no caching, so results follow whatever those objects hold at
 * call time.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public abstract class MotionReadings implements ControlGains {

    @Override
    public final double getKi() {
        return settings.getVelocity();
    }

    /**
     * Each is*Set method reports whether the matching value was supplied, so callers should check
     * it before trusting the paired getter.
     */
    @Override
    public final boolean isKiSet() {
        return settings.hasVelocity();
    }

    @Override
    public final double getKd() {
        return settings.getEffort();
    }

    @Override
    public final boolean isKdSet() {
        return settings.hasEffort();
    }

    @Override
    public final double getKf() {
        return settings.getKf();
    }

    @Override
    public final boolean isKfSet() {
        return settings.isKfSet();
    }

    @Override
    public final double getKs() {
        return settings.getKs();
    }

    @Override
    public final boolean isKsSet() {
        return settings.isKsSet();
    }

    /**
     * profileB's first group holds deadband, max velocity and max acceleration, in first, second,
     * third order. Its second group holds max effort, min position and max position. Each value
     * pairs with the set flag at the same position in its group.
     */
    @Override
    public final double getDeadband() {
        return profileB.getFirstGroup().getFirstValue();
    }

    @Override
    public final boolean isDeadbandSet() {
        return profileB.getFirstGroup().hasFirstValue();
    }

    @Override
    public final double getMaxVelocity() {
        return profileB.getFirstGroup().getSecondValue();
    }

    @Override
    public final boolean isMaxVelocitySet() {
        return profileB.getFirstGroup().hasSecondValue();
    }

    @Override
    public final double getMaxAcceleration() {
        return profileB.getFirstGroup().getThirdValue();
    }

    @Override
    public final boolean isMaxAccelerationSet() {
        return profileB.getFirstGroup().hasThirdValue();
    }

    @Override
    public final double getMaxEffort() {
        return profileB.getSecondGroup().getFirstValue();
    }

    @Override
    public final boolean isMaxEffortSet() {
        return profileB.getSecondGroup().hasFirstValue();
    }

    @Override
    public final double getMinPosition() {
        return profileB.getSecondGroup().getSecondValue();
    }

    @Override
    public final boolean isMinPositionSet() {
        return profileB.getSecondGroup().hasSecondValue();
    }

    @Override
    public final double getMaxPosition() {
        return profileB.getSecondGroup().getThirdValue();
    }

    @Override
    public final boolean isMaxPositionSet() {
        return profileB.getSecondGroup().hasThirdValue();
    }

    /**
     * Offsets, scales and the position, velocity and effort limits all come from deviceInfo, which
     * subclasses can also reach as a protected field.
     */
    @Override
    public final double getPositionOffset() {
        return deviceInfo.getVelocity();
    }

    @Override
    public final double getVelocityOffset() {
        return deviceInfo.getEffort();
    }

    @Override
    public final double getEffortOffset() {
        return deviceInfo.getEffortOffset();
    }

    @Override
    public final double getVelocityScale() {
        return deviceInfo.getVelocityScale();
    }

    @Override
    public final double getEffortScale() {
        return deviceInfo.getEffortScale();
    }

    /**
     * statusSnapshot supplies four groups. Gains holds position, velocity and effort. Filters
     * holds filter gain, output gain and settle window. Timing holds hold time, ramp time and ramp
     * rate. Limits is the only group that uses a fourth slot, for brake delay.
     */
    @Override
    public final double getPositionGain() {
        return statusSnapshot.getAccelerometer().getX();
    }

    @Override
    public final double getVelocityGain() {
        return statusSnapshot.getAccelerometer().getY();
    }

    @Override
    public final double getEffortGain() {
        return statusSnapshot.getAccelerometer().getZ();
    }

    @Override
    public final double getFilterGain() {
        return statusSnapshot.getGyro().getX();
    }

    @Override
    public final double getOutputGain() {
        return statusSnapshot.getGyro().getY();
    }

    @Override
    public final double getSettleWindow() {
        return statusSnapshot.getGyro().getZ();
    }

    @Override
    public final double getHoldTime() {
        return statusSnapshot.getMagnetometer().getX();
    }

    @Override
    public final double getRampTime() {
        return statusSnapshot.getMagnetometer().getY();
    }

    @Override
    public final double getRampRate() {
        return statusSnapshot.getMagnetometer().getZ();
    }

    @Override
    public final double getJerk() {
        return statusSnapshot.getOrientation().getW();
    }

    @Override
    public final double getSoftStop() {
        return statusSnapshot.getOrientation().getX();
    }

    @Override
    public final double getHardStop() {
        return statusSnapshot.getOrientation().getY();
    }

    @Override
    public final double getBrakeDelay() {
        return statusSnapshot.getOrientation().getZ();
    }

    @Override
    public final double getBrakeTorque() {
        return deviceInfo.getPositionLimit();
    }

    @Override
    public final double getStartupDelay() {
        return deviceInfo.getVelocityLimit();
    }

    @Override
    public final double getFaultLimit() {
        return deviceInfo.getEffortLimit();
    }

    /**
     * Timeout, stall and crit limits are single values on statusSnapshot rather than positions
     * within a group.
     */
    @Override
    public final double getTimeoutLimit() {
        return statusSnapshot.getTimeoutLimit();
    }

    @Override
    public final double getStallLimit() {
        return statusSnapshot.getStallLimit();
    }

    @Override
    public final double getRetryDelay() {
        return statusSnapshot.getRetryDelay();
    }

    @Override
    public double getPositionScale() {
        return deviceInfo.getPositionScale();
    }

    @Override
    public final double getWarnLimit() {
        return deviceInfo.getOutputScale();
    }

    @Override
    public final double getCritLimit() {
        return statusSnapshot.getCritLimit();
    }

    /**
     * Home offset is the only value read from commandSnapshot.
     */
    @Override
    public final double getHomeOffset() {
        return commandSnapshot.getHomeOffset();
    }

    /**
     * profileA's first group holds home speed, home torque and encoder count, and its second holds
     * encoder offset, scale and bias. No set flags are exposed for profileA values.
     */
    @Override
    public final double getHomeSpeed() {
        return profileA.getFirstGroup().getFirstValue();
    }

    @Override
    public final double getHomeTorque() {
        return profileA.getFirstGroup().getSecondValue();
    }

    @Override
    public final double getEncoderCount() {
        return profileA.getFirstGroup().getThirdValue();
    }

    @Override
    public final double getEncoderOffset() {
        return profileA.getSecondGroup().getFirstValue();
    }

    @Override
    public final double getEncoderScale() {
        return profileA.getSecondGroup().getSecondValue();
    }

    @Override
    public final double getEncoderBias() {
        return profileA.getSecondGroup().getThirdValue();
    }

    /**
     * deviceInfo and settings are protected and final so subclasses share them. The other four
     * fields are private and are assigned only by the generated constructor, since nothing in this
     * class writes them afterwards.
     */
    protected final SettingsBlock deviceInfo;
    protected final FloatSettings settings;
    private MotionStatus statusSnapshot;
    private FeedbackState commandSnapshot;
    private ProfileSettings profileA;
    private ProfileSettings profileB;

}
