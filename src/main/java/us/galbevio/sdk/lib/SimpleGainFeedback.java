/*
 * Holds a mutable snapshot of one ActuatorState. copyFrom reads every getter of a source into a
 * private field, and each overriding getter returns the field that copyFrom filled from the getter
 * of the same name, so after copyFrom(s) every getter here returns what s returned. The field
 * names do not match the getters they serve, so the pairing in copyFrom and in the getters must be
 * edited together. copyFrom and the package-private reset are the only writers, and @Data still
 * supplies equals, hashCode and toString over all the fields.
 */
package us.galbevio.sdk.lib;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@Getter(AccessLevel.NONE)
@Setter(AccessLevel.NONE)
public final class SimpleGainFeedback implements ActuatorState {

    /**
     * Overwrites every field from source, reading each getter once; no field depends on another,
     * so the assignment order is free. A null source throws NullPointerException at the first
     * call, before any field changes, but an exception from a later getter leaves the earlier
     * fields overwritten and the rest at their old values. Copying from this object itself changes
     * nothing, since each field gets the value its own getter already returns.
     */
    public final void copyFrom(ActuatorState source) {
        controlStrategy = source.getControlStrategy();
        motionStopStrategy = source.getMotionStopStrategy();
        // isInverted feeds positionDOnError, which isInverted returns; every line here follows
        // that rule of one source getter feeding the field its namesake getter reads.
        positionDOnError = source.isInverted();
        positionDeadZone = source.getCurrent();
        positionFeedForward = source.getTorque();
        positionIClamp = source.getVoltage();
        positionKd = source.getVelocity();
        positionKi = source.getPosition();
        positionKp = source.getSetpoint();
        positionMaxOutputValue = source.getVelocityError();
        positionMaxTargetValue = source.getVelocitySetpoint();
        positionMinOutputValue = source.getTorqueSetpoint();
        positionMinTargetValue = source.getPositionError();
        positionOutputLowpassGain = source.getKp();
        positionPunch = source.getTorqueError();
        positionTargetLowpassGain = source.getKi();
        torqueDOnError = source.isHoldEnabled();
        torqueDeadZone = source.getOffset();
        torqueFeedForward = source.getTimeout();
        torqueIClamp = source.getGainScale();
        torqueKd = source.getLimitMax();
        torqueKi = source.getLimitMin();
        torqueKp = source.getStopTime();
        torqueMaxOutputValue = source.getMaxTemperature();
        torqueMaxTargetValue = source.getMaxCurrent();
        torqueMinOutputValue = source.getMinVoltage();
        torqueMinTargetValue = source.getMaxVoltage();
        torqueOutputLowpassGain = source.getStartupDelay();
        torquePunch = source.getSpringConstant();
        torqueTargetLowpassGain = source.getDampingRatio();
        velocityDOnError = source.isAutoReset();
        velocityDeadZone = source.getMinOutput();
        velocityFeedForward = source.getKf();
        velocityIClamp = source.getMaxOutput();
        velocityKd = source.getKd();
        velocityKi = source.getOutputLimit();
        velocityKp = source.getIntegralLimit();
        velocityMaxOutputValue = source.getSpeedLimit();
        velocityMaxTargetValue = source.getFilterTime();
        velocityMinOutputValue = source.getRampRate();
        velocityMinTargetValue = source.getDeadband();
        velocityOutputLowpassGain = source.getAccelLimit();
        velocityPunch = source.getTorqueLimit();
        // Only this pair shares a name between field and getter.
        velocityTargetLowpassGain = source.getPositionSetpoint();
    }

    /**
     * Returns every field to its unset state: NONE for the two strategies, false for the three
     * booleans and NaN for every double. A double never filled by copyFrom reads as NaN rather
     * than 0.0, so a caller can tell it from a real zero with Double.isNaN; arithmetic on it
     * yields NaN and every comparison with it is false.
     */
    final void reset() {
        controlStrategy = ControlStrategy.NONE;
        motionStopStrategy = MotionStopStrategy.None;
        // The booleans have no unset marker, so a false from reset cannot be told apart from a
        // copied false.
        positionDOnError = false;
        positionDeadZone = Double.NaN;
        positionFeedForward = Double.NaN;
        positionIClamp = Double.NaN;
        positionKd = Double.NaN;
        positionKi = Double.NaN;
        positionKp = Double.NaN;
        positionMaxOutputValue = Double.NaN;
        positionMaxTargetValue = Double.NaN;
        positionMinOutputValue = Double.NaN;
        positionMinTargetValue = Double.NaN;
        positionOutputLowpassGain = Double.NaN;
        positionPunch = Double.NaN;
        positionTargetLowpassGain = Double.NaN;
        torqueDOnError = false;
        torqueDeadZone = Double.NaN;
        torqueFeedForward = Double.NaN;
        torqueIClamp = Double.NaN;
        torqueKd = Double.NaN;
        torqueKi = Double.NaN;
        torqueKp = Double.NaN;
        torqueMaxOutputValue = Double.NaN;
        torqueMaxTargetValue = Double.NaN;
        torqueMinOutputValue = Double.NaN;
        torqueMinTargetValue = Double.NaN;
        torqueOutputLowpassGain = Double.NaN;
        torquePunch = Double.NaN;
        torqueTargetLowpassGain = Double.NaN;
        velocityDOnError = false;
        velocityDeadZone = Double.NaN;
        velocityFeedForward = Double.NaN;
        velocityIClamp = Double.NaN;
        velocityKd = Double.NaN;
        velocityKi = Double.NaN;
        velocityKp = Double.NaN;
        velocityMaxOutputValue = Double.NaN;
        velocityMaxTargetValue = Double.NaN;
        velocityMinOutputValue = Double.NaN;
        velocityMinTargetValue = Double.NaN;
        velocityOutputLowpassGain = Double.NaN;
        velocityPunch = Double.NaN;
        velocityTargetLowpassGain = Double.NaN;
    }

    /**
     * Calls reset so a new instance starts with NONE strategies and NaN doubles instead of the
     * null enums and 0.0 doubles Java would leave.
     */
    public SimpleGainFeedback() {
        reset();
    }

    @Getter(AccessLevel.NONE)
    private ControlStrategy controlStrategy;
    @Getter(AccessLevel.NONE)
    private MotionStopStrategy motionStopStrategy;
    /**
     * Backs isInverted rather than any position setting.
     */
    @Getter(AccessLevel.NONE)
    private boolean positionDOnError;
    @Getter(AccessLevel.NONE)
    private double positionDeadZone;
    @Getter(AccessLevel.NONE)
    private double positionFeedForward;
    @Getter(AccessLevel.NONE)
    private double positionIClamp;
    @Getter(AccessLevel.NONE)
    private double positionKd;
    @Getter(AccessLevel.NONE)
    private double positionKi;
    @Getter(AccessLevel.NONE)
    private double positionKp;
    /**
     * Backs getVelocityError; the next field backs getVelocitySetpoint and the one after
     * getTorqueSetpoint, so adjacent fields do not map to adjacent getters.
     */
    @Getter(AccessLevel.NONE)
    private double positionMaxOutputValue;
    @Getter(AccessLevel.NONE)
    private double positionMaxTargetValue;
    @Getter(AccessLevel.NONE)
    private double positionMinOutputValue;
    @Getter(AccessLevel.NONE)
    private double positionMinTargetValue;
    @Getter(AccessLevel.NONE)
    private double positionOutputLowpassGain;
    @Getter(AccessLevel.NONE)
    private double positionPunch;
    @Getter(AccessLevel.NONE)
    private double positionTargetLowpassGain;
    /**
     * Starts the fields read by isHoldEnabled and the limit and timing getters; for example
     * getLimitMax returns torqueKd and getStopTime returns torqueKp.
     */
    @Getter(AccessLevel.NONE)
    private boolean torqueDOnError;
    @Getter(AccessLevel.NONE)
    private double torqueDeadZone;
    @Getter(AccessLevel.NONE)
    private double torqueFeedForward;
    @Getter(AccessLevel.NONE)
    private double torqueIClamp;
    @Getter(AccessLevel.NONE)
    private double torqueKd;
    @Getter(AccessLevel.NONE)
    private double torqueKi;
    @Getter(AccessLevel.NONE)
    private double torqueKp;
    @Getter(AccessLevel.NONE)
    private double torqueMaxOutputValue;
    @Getter(AccessLevel.NONE)
    private double torqueMaxTargetValue;
    @Getter(AccessLevel.NONE)
    private double torqueMinOutputValue;
    @Getter(AccessLevel.NONE)
    private double torqueMinTargetValue;
    @Getter(AccessLevel.NONE)
    private double torqueOutputLowpassGain;
    @Getter(AccessLevel.NONE)
    private double torquePunch;
    @Getter(AccessLevel.NONE)
    private double torqueTargetLowpassGain;
    /**
     * Starts the fields read by isAutoReset and the output and limit getters; getOutputLimit
     * returns velocityKi and getIntegralLimit returns velocityKp.
     */
    @Getter(AccessLevel.NONE)
    private boolean velocityDOnError;
    @Getter(AccessLevel.NONE)
    private double velocityDeadZone;
    @Getter(AccessLevel.NONE)
    private double velocityFeedForward;
    @Getter(AccessLevel.NONE)
    private double velocityIClamp;
    @Getter(AccessLevel.NONE)
    private double velocityKd;
    @Getter(AccessLevel.NONE)
    private double velocityKi;
    @Getter(AccessLevel.NONE)
    private double velocityKp;
    @Getter(AccessLevel.NONE)
    private double velocityMaxOutputValue;
    @Getter(AccessLevel.NONE)
    private double velocityMaxTargetValue;
    @Getter(AccessLevel.NONE)
    private double velocityMinOutputValue;
    @Getter(AccessLevel.NONE)
    private double velocityMinTargetValue;
    @Getter(AccessLevel.NONE)
    private double velocityOutputLowpassGain;
    @Getter(AccessLevel.NONE)
    private double velocityPunch;
    @Getter(AccessLevel.NONE)
    private double velocityTargetLowpassGain;

    /**
     * Returns NONE until copyFrom runs, because reset sets it and the class has no setter.
     */
    @Override
    public final ControlStrategy getControlStrategy() {
        return controlStrategy;
    }

    @Override
    public final MotionStopStrategy getMotionStopStrategy() {
        return motionStopStrategy;
    }

    @Override
    public final boolean isInverted() {
        return positionDOnError;
    }

    /**
     * Returns NaN after reset, like every double getter below until copyFrom fills its field.
     */
    @Override
    public final double getCurrent() {
        return positionDeadZone;
    }

    @Override
    public final double getTorque() {
        return positionFeedForward;
    }

    @Override
    public final double getVoltage() {
        return positionIClamp;
    }

    @Override
    public final double getVelocity() {
        return positionKd;
    }

    @Override
    public final double getPosition() {
        return positionKi;
    }

    @Override
    public final double getSetpoint() {
        return positionKp;
    }

    @Override
    public final double getVelocityError() {
        return positionMaxOutputValue;
    }

    @Override
    public final double getTorqueSetpoint() {
        return positionMinOutputValue;
    }

    @Override
    public final double getPositionError() {
        return positionMinTargetValue;
    }

    /**
     * Declared after getTorqueSetpoint and getPositionError, but it reads positionMaxTargetValue,
     * the field copyFrom fills from getVelocitySetpoint.
     */
    @Override
    public final double getVelocitySetpoint() {
        return positionMaxTargetValue;
    }

    @Override
    public final double getKp() {
        return positionOutputLowpassGain;
    }

    @Override
    public final double getTorqueError() {
        return positionPunch;
    }

    @Override
    public final double getKi() {
        return positionTargetLowpassGain;
    }

    @Override
    public final double getOffset() {
        return torqueDeadZone;
    }

    @Override
    public final double getTimeout() {
        return torqueFeedForward;
    }

    @Override
    public final double getGainScale() {
        return torqueIClamp;
    }

    @Override
    public final double getLimitMax() {
        return torqueKd;
    }

    @Override
    public final double getLimitMin() {
        return torqueKi;
    }

    @Override
    public final double getStopTime() {
        return torqueKp;
    }

    @Override
    public final double getMaxTemperature() {
        return torqueMaxOutputValue;
    }

    @Override
    public final double getMaxCurrent() {
        return torqueMaxTargetValue;
    }

    @Override
    public final double getMinVoltage() {
        return torqueMinOutputValue;
    }

    @Override
    public final double getMaxVoltage() {
        return torqueMinTargetValue;
    }

    @Override
    public final boolean isHoldEnabled() {
        return torqueDOnError;
    }

    @Override
    public final double getStartupDelay() {
        return torqueOutputLowpassGain;
    }

    @Override
    public final double getSpringConstant() {
        return torquePunch;
    }

    @Override
    public final double getDampingRatio() {
        return torqueTargetLowpassGain;
    }

    @Override
    public final double getMinOutput() {
        return velocityDeadZone;
    }

    /**
     * Reads velocityKi, while getIntegralLimit reads velocityKp; changing either here without the
     * matching line in copyFrom makes it return another getter's value.
     */
    @Override
    public final double getOutputLimit() {
        return velocityKi;
    }

    @Override
    public final double getKd() {
        return velocityKd;
    }

    @Override
    public final double getKf() {
        return velocityFeedForward;
    }

    @Override
    public final double getMaxOutput() {
        return velocityIClamp;
    }

    @Override
    public final double getSpeedLimit() {
        return velocityMaxOutputValue;
    }

    @Override
    public final double getFilterTime() {
        return velocityMaxTargetValue;
    }

    @Override
    public final double getRampRate() {
        return velocityMinOutputValue;
    }

    @Override
    public final double getDeadband() {
        return velocityMinTargetValue;
    }

    @Override
    public final boolean isAutoReset() {
        return velocityDOnError;
    }

    @Override
    public final double getAccelLimit() {
        return velocityOutputLowpassGain;
    }

    @Override
    public final double getIntegralLimit() {
        return velocityKp;
    }

    @Override
    public final double getTorqueLimit() {
        return velocityPunch;
    }

    /**
     * There is one getter for each of the 44 fields, and copyFrom assigns all 44, so adding a
     * field needs a line in copyFrom, a line in reset and a getter.
     */
    @Override
    public final double getPositionSetpoint() {
        return velocityTargetLowpassGain;
    }

}
