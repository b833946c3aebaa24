/*
 * Builds an actuator configuration by writing straight into a caller-supplied RecordMessage. Each
 * setter walks the mutable extras and motor sections to one of three groups (first, second or
 * third) and stores a single value there. Doubles are narrowed to float, and booleans go into each
 * group's second flag. Every setter returns this, so calls can be chained. Nothing here checks the
 * values or sends anything; the message holds whatever was last set for each slot, and the caller
 * decides when to use it.
 */
package us.galbevio.sdk.lib;

public abstract class AbstractConfigWriter implements ActuatorConfig {

    /**
     * Stores the caller's reference, not a copy, so every setter changes that same instance and
     * anyone else holding it sees the changes.
     */
    public AbstractConfigWriter(RecordMessage message) {
        device = message;
    }

    @Override
    public final ActuatorConfig setEnabled(boolean value) {
        // The enabled state shares the second-flag slot of the first group; it is the only boolean
        // this writer puts in that group.
        device.getMutableExtras().getMutableMotor().getMutableFirst().setSecondFlag(value);
        // Returning this lets calls chain. For example, setEnabled(true).setSetpoint(1.5) sets the
        // flag and then the first float of the same group.
        return this;
    }

    @Override
    public final ActuatorConfig setSetpoint(double value) {
        // The cast rounds to the nearest float. For example, 0.1 is stored as about 0.100000001, a
        // double beyond float range such as 1e39 becomes Infinity, and NaN stays NaN.
        device.getMutableExtras().getMutableMotor().getMutableFirst().setFirstFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setPosition(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setSecondFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setVelocity(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setThirdFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setTorque(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setFourthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setCurrent(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setFifthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setVoltage(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setSixthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setPositionSetpoint(double value) {
        // Position, velocity and torque setpoints sit in consecutive setters but land in the
        // seventh, ninth and tenth float slots, as the calls show.
        device.getMutableExtras().getMutableMotor().getMutableFirst().setSeventhFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setVelocitySetpoint(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setNinthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setTorqueSetpoint(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setTenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setPositionError(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setEleventhFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setVelocityError(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setTwelfthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setTorqueError(double value) {
        device.getMutableExtras().getMutableMotor().getMutableFirst().setThirteenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setKp(double value) {
        // The proportional gain takes the fourteenth float, the last float slot this writer uses
        // in the first group.
        device.getMutableExtras().getMutableMotor().getMutableFirst().setFourteenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setPositionLimitMin(double value) {
        // Limit, filter and damping settings go into the second group, starting again at its first
        // float slot. The same slot name therefore means a different quantity depending on which
        // group it is in.
        device.getMutableExtras().getMutableMotor().getMutableSecond().setFirstFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setPositionLimitMax(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setSecondFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setVelocityLimitMin(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setThirdFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setVelocityLimitMax(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setFourthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setTorqueLimitMin(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setFifthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setTorqueLimitMax(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setSixthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setOutputLimit(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setSeventhFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setSpeedLimit(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setNinthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setAccelerationLimit(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setTenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setDeadband(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setEleventhFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setFilterTime(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setTwelfthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setDampingRatio(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setThirteenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setSpringConstant(double value) {
        device.getMutableExtras().getMutableMotor().getMutableSecond().setFourteenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setHoldPosition(boolean value) {
        // Hold position uses the second group's second flag, the matching slot to the one
        // setEnabled uses in the first group.
        device.getMutableExtras().getMutableMotor().getMutableSecond().setSecondFlag(value);
        return this;
    }

    @Override
    public final ActuatorConfig setStopTime(double value) {
        // Protection, current-loop and timing settings use the third group, and its second flag is
        // taken by setAutoReset.
        device.getMutableExtras().getMutableMotor().getMutableThird().setFirstFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setMaxCurrent(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setSecondFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setMaxTemperature(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setThirdFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setMinVoltage(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setFourthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setMaxVoltage(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setFifthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setCurrentKp(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setSixthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setCurrentKi(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setSeventhFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setCurrentKd(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setNinthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setRampRate(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setTenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setStartupDelay(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setEleventhFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setTimeout(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setTwelfthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setGainScale(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setThirteenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setOffset(double value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setFourteenthFloat((float) value);
        return this;
    }

    @Override
    public final ActuatorConfig setAutoReset(boolean value) {
        device.getMutableExtras().getMutableMotor().getMutableThird().setSecondFlag(value);
        return this;
    }

    /**
     * Shared with subclasses. Only the reference is final; the message itself is changed by every
     * setter above.
     */
    protected final RecordMessage device;
}
