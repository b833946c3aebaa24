/*
 * Reads actuator feedback from three messages supplied at construction: an IMU sample, a motion
 * message and a control command. Each double getter checks one field's presence and returns its
 * value, or NaN when the field is unset. The boolean getters report only whether a motion field is
 * present, not its value. Six readings come from the command's position and velocity gain vectors,
 * which are fetched again on every call.
 */
package us.galbevio.sdk.lib;

public abstract class AbstractStatusReader implements ActuatorFeedback {

    @Override
    public final double getPositionSetpoint() {
        return status.hasPitch() ? status.getPitch() : Double.NaN;
    }

    @Override
    public final double getVelocitySetpoint() {
        return status.hasYaw() ? status.getYaw() : Double.NaN;
    }

    @Override
    public final double getTorqueSetpoint() {
        return status.hasAccelX() ? status.getAccelX() : Double.NaN;
    }

    @Override
    public final double getPositionError() {
        return status.hasAccelY() ? status.getAccelY() : Double.NaN;
    }

    @Override
    public final double getVelocityError() {
        return status.hasAccelZ() ? status.getAccelZ() : Double.NaN;
    }

    @Override
    public final double getTorqueError() {
        Vector3 gains;
        // The vector is stored in gains once so that the presence check and the read use the same
        // object. An unset X coordinate gives NaN.
        return (gains = extended.getPositionGains()).hasCoordX() ? gains.getCoordX() : Double.NaN;
    }

    @Override
    public final double getMotorTemperature() {
        Vector3 gains;
        return (gains = extended.getPositionGains()).hasCoordY() ? gains.getCoordY() : Double.NaN;
    }

    @Override
    public final double getBoardTemperature() {
        Vector3 gains;
        return (gains = extended.getPositionGains()).hasCoordZ() ? gains.getCoordZ() : Double.NaN;
    }

    @Override
    public final double getBusVoltage() {
        Vector3 gains;
        // Bus voltage, bus current and PWM come from the velocity gains, in X, Y, Z order.
        return (gains = extended.getVelocityGains()).hasCoordX() ? gains.getCoordX() : Double.NaN;
    }

    @Override
    public final double getBusCurrent() {
        Vector3 gains;
        return (gains = extended.getVelocityGains()).hasCoordY() ? gains.getCoordY() : Double.NaN;
    }

    @Override
    public final double getPwm() {
        Vector3 gains;
        return (gains = extended.getVelocityGains()).hasCoordZ() ? gains.getCoordZ() : Double.NaN;
    }

    @Override
    public final double getDutyCycle() {
        return status.hasGyroX() ? status.getGyroX() : Double.NaN;
    }

    @Override
    public final double getEncoderCount() {
        return status.hasGyroY() ? status.getGyroY() : Double.NaN;
    }

    @Override
    public final double getHallAngle() {
        return status.hasGyroZ() ? status.getGyroZ() : Double.NaN;
    }

    @Override
    public final double getVelocity() {
        return value.hasGain() ? value.getGain() : Double.NaN;
    }

    @Override
    public final boolean isOverTemperature() {
        // True whenever gain is present, whatever its value, so a gain of 0 still reads as true.
        return value.hasGain();
    }

    @Override
    public final double getTorque() {
        return value.hasOffset() ? value.getOffset() : Double.NaN;
    }

    @Override
    public final boolean isOverCurrent() {
        // True whenever offset is present, regardless of the torque value it holds.
        return value.hasOffset();
    }

    @Override
    public final double getCurrent() {
        return value.hasTolerance() ? value.getTolerance() : Double.NaN;
    }

    @Override
    public final double getVoltage() {
        return value.hasLimit() ? value.getLimit() : Double.NaN;
    }

    @Override
    public final boolean isStalled() {
        return value.hasTolerance();
    }

    @Override
    public final boolean isEnabled() {
        return value.hasLimit();
    }

    @Override
    public final double getInductance() {
        // Inductance, resistance and power out come from the command's velocity, torque and
        // position targets.
        return extended.hasVelocityTarget() ? extended.getVelocityTarget() : Double.NaN;
    }

    @Override
    public final double getResistance() {
        return extended.hasTorqueTarget() ? extended.getTorqueTarget() : Double.NaN;
    }

    @Override
    public final double getEnergy() {
        return status.hasMagX() ? status.getMagX() : Double.NaN;
    }

    @Override
    public final double getPowerIn() {
        return status.hasMagY() ? status.getMagY() : Double.NaN;
    }

    @Override
    public final double getPowerOut() {
        return extended.hasPositionTarget() ? extended.getPositionTarget() : Double.NaN;
    }

    /**
     * All three references are stored as given, with no null check. A null argument fails with a
     * NullPointerException only when a getter reads from it.
     */
    public AbstractStatusReader(ImuSample status, MotionMessage motion, ControlCommand target) {
        this.status = status;
        value = motion;
        extended = target;
    }

    /**
     * Value and status are visible to subclasses; extended stays private.
     */
    protected final MotionMessage value;
    protected final ImuSample status;
    private ControlCommand extended;

}
