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
        return settings.getKi();
    }

    /**
     * Each is*Set method reports whether the matching value was supplied, so callers should check
     * it before trusting the paired getter.
     */
    @Override
    public final boolean isKiSet() {
        return settings.isKiSet();
    }

    @Override
    public final double getKd() {
        return settings.getKd();
    }

    @Override
    public final boolean isKdSet() {
        return settings.isKdSet();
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
        return profileB.getFirstGroup().isFirstSet();
    }

    @Override
    public final double getMaxVelocity() {
        return profileB.getFirstGroup().getSecondValue();
    }

    @Override
    public final boolean isMaxVelocitySet() {
        return profileB.getFirstGroup().isSecondSet();
    }

    @Override
    public final double getMaxAcceleration() {
        return profileB.getFirstGroup().getThirdValue();
    }

    @Override
    public final boolean isMaxAccelerationSet() {
        return profileB.getFirstGroup().isThirdSet();
    }

    @Override
    public final double getMaxEffort() {
        return profileB.getSecondGroup().getFirstValue();
    }

    @Override
    public final boolean isMaxEffortSet() {
        return profileB.getSecondGroup().isFirstSet();
    }

    @Override
    public final double getMinPosition() {
        return profileB.getSecondGroup().getSecondValue();
    }

    @Override
    public final boolean isMinPositionSet() {
        return profileB.getSecondGroup().isSecondSet();
    }

    @Override
    public final double getMaxPosition() {
        return profileB.getSecondGroup().getThirdValue();
    }

    @Override
    public final boolean isMaxPositionSet() {
        return profileB.getSecondGroup().isThirdSet();
    }

    /**
     * Offsets, scales and the position, velocity and effort limits all come from deviceInfo, which
     * subclasses can also reach as a protected field.
     */
    @Override
    public final double getPositionOffset() {
        return deviceInfo.getPositionOffset();
    }

    @Override
    public final double getVelocityOffset() {
        return deviceInfo.getVelocityOffset();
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
        return statusSnapshot.getGains().getFirstValue();
    }

    @Override
    public final double getVelocityGain() {
        return statusSnapshot.getGains().getSecondValue();
    }

    @Override
    public final double getEffortGain() {
        return statusSnapshot.getGains().getThirdValue();
    }

    @Override
    public final double getFilterGain() {
        return statusSnapshot.getFilters().getFirstValue();
    }

    @Override
    public final double getOutputGain() {
        return statusSnapshot.getFilters().getSecondValue();
    }

    @Override
    public final double getSettleWindow() {
        return statusSnapshot.getFilters().getThirdValue();
    }

    @Override
    public final double getHoldTime() {
        return statusSnapshot.getTiming().getFirstValue();
    }

    @Override
    public final double getRampTime() {
        return statusSnapshot.getTiming().getSecondValue();
    }

    @Override
    public final double getRampRate() {
        return statusSnapshot.getTiming().getThirdValue();
    }

    @Override
    public final double getJerk() {
        return statusSnapshot.getLimits().getFirstValue();
    }

    @Override
    public final double getSoftStop() {
        return statusSnapshot.getLimits().getSecondValue();
    }

    @Override
    public final double getHardStop() {
        return statusSnapshot.getLimits().getThirdValue();
    }

    @Override
    public final double getBrakeDelay() {
        return statusSnapshot.getLimits().getFourthValue();
    }

    @Override
    public final double getPositionLimit() {
        return deviceInfo.getPositionLimit();
    }

    @Override
    public final double getVelocityLimit() {
        return deviceInfo.getVelocityLimit();
    }

    @Override
    public final double getEffortLimit() {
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
    public final double getPositionScale() {
        return deviceInfo.getPositionScale();
    }

    @Override
    public final double getOutputScale() {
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
