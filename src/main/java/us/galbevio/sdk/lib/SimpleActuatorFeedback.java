/*
 * Stores a fixed set of double values, some paired with boolean flags, and exposes them read-only
 * through the ControlGains getters. Each getter returns one field directly, and copyFrom fills
 * that same field from the same getter on any other ControlGains. Copying one instance into
 * another therefore reproduces every value and flag. A new instance starts with every double at
 * NaN and every flag false until copyFrom runs. Lombok generates toString, equals and hashCode
 * over all fields; its equals compares doubles with Double.compare, so two freshly reset instances
 * compare equal even though NaN == NaN is false.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/** Simple storage class for actuator feedback values. */
@ToString
@EqualsAndHashCode
public final class SimpleActuatorFeedback implements ControlGains {

    /**
     * The getters below return fields in declaration order, and the getter, not the field name,
     * decides what a caller sees: accelerometerX, accelerometerY and accelerometerZ back
     * getPositionGain, getVelocityGain and getEffortGain.
     */
    private double accelerometerX;

    private double accelerometerY;

    private double accelerometerZ;

    private double actuatorTemperature;

    private double ambientTemperature;

    private double deflection;

    private double deflectionVelocity;

    private double effort;

    /**
     * effortCommand starts the value/flag pairs: getKd returns it and isKdSet returns
     * hasEffortCommand. The same pattern repeats for the force, torque, inner effort, position,
     * pwm and velocity command fields.
     */
    private double effortCommand;

    /**
     * Stays false after reset and becomes true only through copyFrom, when the source's isKdSet
     * reports true.
     */
    private boolean hasEffortCommand;

    private double forceX;

    private double forceXCommand;

    private boolean hasForceXCommand;

    private double forceY;

    private double forceYCommand;

    private boolean hasForceYCommand;

    private double forceZ;

    private double forceZCommand;

    private boolean hasForceZCommand;

    private double gyroX;

    private double gyroY;

    private double gyroZ;

    private double innerEffortCommand;

    private boolean hasInnerEffortCommand;

    private double magnetometerX;

    private double magnetometerY;

    private double magnetometerZ;

    private double motorCurrent;

    private double motorPosition;

    private double motorTemperature;

    private double motorVelocity;

    private double orientationW;

    private double orientationX;

    private double orientationY;

    private double orientationZ;

    private double position;

    private double positionCommand;

    private boolean hasPositionCommand;

    private double pressure;

    private double processorTemperature;

    private double pwmCommand;

    private boolean hasPwmCommand;

    private double torqueX;

    private double torqueXCommand;

    private boolean hasTorqueXCommand;

    private double torqueY;

    private double torqueYCommand;

    private boolean hasTorqueYCommand;

    private double torqueZ;

    private double torqueZCommand;

    private boolean hasTorqueZCommand;

    private double velocity;

    private double velocityCommand;

    private boolean hasVelocityCommand;

    /**
     * voltage backs getCritLimit, while getEncoderOffset reads torqueX. Any mapping change must be made
     * both in the getter and in the matching copyFrom line, or copying between instances stops
     * being an exact round trip.
     */
    private double voltage;

    private double windingCurrent;

    private double windingTemperature;

    /**
     * Calling reset matters because Java would otherwise start every double at 0.0, which looks
     * like a real reading. NaN marks a value that was never copied in.
     */
    public SimpleActuatorFeedback() {
        reset();
    }

    /**
     * No getter converts or checks anything. A value never copied in comes back as NaN, so callers
     * should test with Double.isNaN rather than comparing to a number.
     */
    @Override
    public final double getPositionGain() {
        return accelerometerX;
    }

    @Override
    public final double getVelocityGain() {
        return accelerometerY;
    }

    @Override
    public final double getEffortGain() {
        return accelerometerZ;
    }

    @Override
    public final double getFaultLimit() {
        return actuatorTemperature;
    }

    @Override
    public final double getTimeoutLimit() {
        return ambientTemperature;
    }

    @Override
    public final double getEffortOffset() {
        return deflection;
    }

    @Override
    public final double getEffortScale() {
        return deflectionVelocity;
    }

    @Override
    public final double getVelocityOffset() {
        return effort;
    }

    @Override
    public final double getKd() {
        return effortCommand;
    }

    /**
     * Reports only whether the source said the value was set. Nothing in this class ties the flag
     * to effortCommand being a number, because copyFrom fills the two from separate getters.
     */
    @Override
    public final boolean isKdSet() {
        return hasEffortCommand;
    }

    @Override
    public final double getHomeSpeed() {
        return forceX;
    }

    @Override
    public final double getDeadband() {
        return forceXCommand;
    }

    @Override
    public final boolean isDeadbandSet() {
        return hasForceXCommand;
    }

    @Override
    public final double getHomeTorque() {
        return forceY;
    }

    @Override
    public final double getMaxVelocity() {
        return forceYCommand;
    }

    @Override
    public final boolean isMaxVelocitySet() {
        return hasForceYCommand;
    }

    @Override
    public final double getEncoderCount() {
        return forceZ;
    }

    @Override
    public final double getMaxAcceleration() {
        return forceZCommand;
    }

    @Override
    public final boolean isMaxAccelerationSet() {
        return hasForceZCommand;
    }

    @Override
    public final double getFilterGain() {
        return gyroX;
    }

    @Override
    public final double getOutputGain() {
        return gyroY;
    }

    @Override
    public final double getSettleWindow() {
        return gyroZ;
    }

    @Override
    public final double getKs() {
        return innerEffortCommand;
    }

    @Override
    public final boolean isKsSet() {
        return hasInnerEffortCommand;
    }

    @Override
    public final double getHoldTime() {
        return magnetometerX;
    }

    @Override
    public final double getRampTime() {
        return magnetometerY;
    }

    @Override
    public final double getRampRate() {
        return magnetometerZ;
    }

    @Override
    public final double getBrakeTorque() {
        return motorCurrent;
    }

    @Override
    public final double getPositionScale() {
        return motorPosition;
    }

    @Override
    public final double getStartupDelay() {
        return motorTemperature;
    }

    @Override
    public final double getVelocityScale() {
        return motorVelocity;
    }

    @Override
    public final double getJerk() {
        return orientationW;
    }

    @Override
    public final double getSoftStop() {
        return orientationX;
    }

    @Override
    public final double getHardStop() {
        return orientationY;
    }

    @Override
    public final double getBrakeDelay() {
        return orientationZ;
    }

    @Override
    public final double getSettleTime() {
        return position;
    }

    @Override
    public final double getKp() {
        return positionCommand;
    }

    @Override
    public final boolean isKpSet() {
        return hasPositionCommand;
    }

    @Override
    public final double getHomeOffset() {
        return pressure;
    }

    @Override
    public final double getStallLimit() {
        return processorTemperature;
    }

    @Override
    public final double getKf() {
        return pwmCommand;
    }

    @Override
    public final boolean isKfSet() {
        return hasPwmCommand;
    }

    /**
     * Returns torqueX, not the voltage field. The voltage field is read through getCritLimit.
     */
    @Override
    public final double getEncoderOffset() {
        return torqueX;
    }

    @Override
    public final double getMaxEffort() {
        return torqueXCommand;
    }

    @Override
    public final boolean isMaxEffortSet() {
        return hasTorqueXCommand;
    }

    @Override
    public final double getEncoderScale() {
        return torqueY;
    }

    @Override
    public final double getMinPosition() {
        return torqueYCommand;
    }

    @Override
    public final boolean isMinPositionSet() {
        return hasTorqueYCommand;
    }

    @Override
    public final double getEncoderBias() {
        return torqueZ;
    }

    @Override
    public final double getMaxPosition() {
        return torqueZCommand;
    }

    @Override
    public final boolean isMaxPositionSet() {
        return hasTorqueZCommand;
    }

    @Override
    public final double getPositionOffset() {
        return velocity;
    }

    @Override
    public final double getKi() {
        return velocityCommand;
    }

    @Override
    public final boolean isKiSet() {
        return hasVelocityCommand;
    }

    @Override
    public final double getCritLimit() {
        return voltage;
    }

    /**
     * windingCurrent is backed by getRetryDelay, but the neighbouring getCritLimit
     * and getWarnLimit read voltage and windingTemperature.
     */
    @Override
    public final double getRetryDelay() {
        return windingCurrent;
    }

    @Override
    public final double getWarnLimit() {
        return windingTemperature;
    }

    /**
     * Copies over all fields from the given source
     */
    public final void copyFrom(ControlGains source) {

        // Reads every source getter exactly once and overwrites every field, so nothing from the
        // previous state survives. If source is null, this first call throws NullPointerException
        // before any field changes. Example: with a fresh instance, where getKp is NaN and isKpSet
        // is false, copying from a source whose getKp is 2.5 and isKpSet is true leaves
        // positionCommand at 2.5 and hasPositionCommand true.
        accelerometerX = source.getPositionGain();
        accelerometerY = source.getVelocityGain();
        accelerometerZ = source.getEffortGain();
        actuatorTemperature = source.getFaultLimit();
        ambientTemperature = source.getTimeoutLimit();

        deflection = source.getEffortOffset();
        deflectionVelocity = source.getEffortScale();
        effort = source.getVelocityOffset();
        effortCommand = source.getKd();
        // Flags are copied from the isXSet methods independently of their values. Copying from
        // another SimpleActuatorFeedback therefore carries over any combination, including a false
        // flag beside a numeric value.
        hasEffortCommand = source.isKdSet();
        forceX = source.getHomeSpeed();
        forceXCommand = source.getDeadband();
        hasForceXCommand = source.isDeadbandSet();
        forceY = source.getHomeTorque();
        forceYCommand = source.getMaxVelocity();
        hasForceYCommand = source.isMaxVelocitySet();
        forceZ = source.getEncoderCount();
        forceZCommand = source.getMaxAcceleration();
        hasForceZCommand = source.isMaxAccelerationSet();

        gyroX = source.getFilterGain();
        gyroY = source.getOutputGain();
        gyroZ = source.getSettleWindow();
        innerEffortCommand = source.getKs();
        hasInnerEffortCommand = source.isKsSet();

        magnetometerX = source.getHoldTime();
        magnetometerY = source.getRampTime();
        magnetometerZ = source.getRampRate();
        motorCurrent = source.getBrakeTorque();
        motorPosition = source.getPositionScale();
        motorTemperature = source.getStartupDelay();
        motorVelocity = source.getVelocityScale();

        orientationW = source.getJerk();
        orientationX = source.getSoftStop();
        orientationY = source.getHardStop();
        orientationZ = source.getBrakeDelay();

        position = source.getSettleTime();
        positionCommand = source.getKp();
        hasPositionCommand = source.isKpSet();
        pressure = source.getHomeOffset();
        processorTemperature = source.getStallLimit();
        pwmCommand = source.getKf();
        hasPwmCommand = source.isKfSet();

        // getEncoderOffset on the source lands in torqueX, mirroring this class's own getEncoderOffset. This
        // keeps a copy between two instances of this class exact.
        torqueX = source.getEncoderOffset();
        torqueXCommand = source.getMaxEffort();
        hasTorqueXCommand = source.isMaxEffortSet();
        torqueY = source.getEncoderScale();
        torqueYCommand = source.getMinPosition();
        hasTorqueYCommand = source.isMinPositionSet();
        torqueZ = source.getEncoderBias();
        torqueZCommand = source.getMaxPosition();
        hasTorqueZCommand = source.isMaxPositionSet();

        velocity = source.getPositionOffset();
        velocityCommand = source.getKi();
        hasVelocityCommand = source.isKiSet();
        voltage = source.getCritLimit();
        windingCurrent = source.getRetryDelay();
        // Last of 57 assignments. A field added to the class must also get a line here and one in
        // reset, or copies and cleared instances will keep stale values for it.
        windingTemperature = source.getWarnLimit();

    }

    /** Sets every value to NaN and every flag to false. */
    final void reset() {

        // Has package-private access, so only classes in us.galbevio.sdk.lib can clear an existing
        // instance. Other code must construct a new one to get the all-NaN state.
        accelerometerX = Double.NaN;
        accelerometerY = Double.NaN;
        accelerometerZ = Double.NaN;
        actuatorTemperature = Double.NaN;
        ambientTemperature = Double.NaN;

        deflection = Double.NaN;
        deflectionVelocity = Double.NaN;
        effort = Double.NaN;
        effortCommand = Double.NaN;
        // Each flag is cleared together with its value, so after reset every isXSet method returns
        // false and every paired getter returns NaN.
        hasEffortCommand = false;
        forceX = Double.NaN;
        forceXCommand = Double.NaN;
        hasForceXCommand = false;
        forceY = Double.NaN;
        forceYCommand = Double.NaN;
        hasForceYCommand = false;
        forceZ = Double.NaN;
        forceZCommand = Double.NaN;
        hasForceZCommand = false;

        gyroX = Double.NaN;
        gyroY = Double.NaN;
        gyroZ = Double.NaN;
        innerEffortCommand = Double.NaN;
        hasInnerEffortCommand = false;

        magnetometerX = Double.NaN;
        magnetometerY = Double.NaN;
        magnetometerZ = Double.NaN;
        motorCurrent = Double.NaN;
        motorPosition = Double.NaN;
        motorTemperature = Double.NaN;
        motorVelocity = Double.NaN;

        // The four orientation fields back getJerk, getSoftStop, getHardStop and getBrakeDelay.
        // None of them has a flag, so NaN is the only sign that they were never filled.
        orientationW = Double.NaN;
        orientationX = Double.NaN;
        orientationY = Double.NaN;
        orientationZ = Double.NaN;

        position = Double.NaN;
        positionCommand = Double.NaN;
        hasPositionCommand = false;

        pressure = Double.NaN;
        processorTemperature = Double.NaN;
        pwmCommand = Double.NaN;
        hasPwmCommand = false;

        torqueX = Double.NaN;
        torqueXCommand = Double.NaN;
        hasTorqueXCommand = false;
        torqueY = Double.NaN;
        torqueYCommand = Double.NaN;
        hasTorqueYCommand = false;
        torqueZ = Double.NaN;
        torqueZCommand = Double.NaN;
        hasTorqueZCommand = false;

        velocity = Double.NaN;
        velocityCommand = Double.NaN;
        hasVelocityCommand = false;
        voltage = Double.NaN;
        windingCurrent = Double.NaN;
        // After this line every double is NaN. Under Lombok's Double.compare-based equals, any two
        // reset instances are equal and share one hashCode.
        windingTemperature = Double.NaN;
    }

}
