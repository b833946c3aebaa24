/*
 * Mutable snapshot of actuator feedback: thirty fields, twenty-five doubles and five flags marking
 * whether each command value is present, and the getters return them as stored. reset sets every
 * double to NaN and every flag to false, and the constructor calls it, so a fresh instance reads
 * as empty. copyFrom overwrites all thirty fields from any ActuatorFeedback, and equals, hashCode
 * and toString cover the same thirty fields.
 */
package us.galbevio.sdk.lib;

public final class SimpleActuatorFeedback implements ActuatorFeedback {

    /**
     * X, Y and Z accelerometer readings, NaN from reset until copyFrom writes source values.
     */
    private double accelerometerX;
    private double accelerometerY;
    private double accelerometerZ;
    /**
     * Actuator and ambient temperatures; like every double here, each is NaN until copyFrom
     * replaces it.
     */
    private double actuatorTemperature;
    private double ambientTemperature;
    /**
     * Deflection and deflection velocity, stored exactly as the source's getters return them; this
     * class does no conversion or scaling.
     */
    private double deflection;
    private double deflectionVelocity;
    /**
     * Gyro X, Y and Z readings, NaN after reset.
     */
    private double gyroX;
    private double gyroY;
    private double gyroZ;
    /**
     * Inner torque command and its presence flag. reset sets them to NaN and false together and
     * copyFrom copies both, so the pair always comes from the same reset or the same copy.
     */
    private double innerTorqueCommand;
    private boolean hasInnerTorqueCommand;
    /**
     * Motor current, temperature and velocity readings, each NaN until copied.
     */
    private double motorCurrent;
    private double motorTemperature;
    private double motorVelocity;
    /**
     * Position reading followed by the position command pair; only the command half has a flag, so
     * position itself has no presence marker beyond NaN.
     */
    private double position;
    private double positionCommand;
    private boolean hasPositionCommand;
    private double processorTemperature;
    /**
     * PWM command pair, handled the same way as the other command pairs in reset, copyFrom, equals
     * and hashCode.
     */
    private double pwmCommand;
    private boolean hasPwmCommand;
    /**
     * Measured torque, then the outer torque command pair, which is separate from
     * innerTorqueCommand above.
     */
    private double torque;
    private double torqueCommand;
    private boolean hasTorqueCommand;
    /**
     * Velocity reading and the velocity command pair; motorVelocity above is a separate field.
     */
    private double velocity;
    private double velocityCommand;
    private boolean hasVelocityCommand;
    /**
     * Voltage, winding current and winding temperature end the field list, and equals, hashCode
     * and toString handle them last.
     */
    private double voltage;
    private double windingCurrent;
    private double windingTemperature;

    /**
     * Calls reset so a new instance starts with every double at NaN and every flag false, rather
     * than Java's default 0.0 and false.
     */
    public SimpleActuatorFeedback() {
        reset();
    }

    @Override
    public final double getAccelerometerX() {
        return accelerometerX;
    }

    @Override
    public final double getAccelerometerY() {
        return accelerometerY;
    }

    @Override
    public final double getAccelerometerZ() {
        return accelerometerZ;
    }

    @Override
    public final double getActuatorTemperature() {
        return actuatorTemperature;
    }

    @Override
    public final double getAmbientTemperature() {
        return ambientTemperature;
    }

    @Override
    public final double getDeflection() {
        return deflection;
    }

    @Override
    public final double getDeflectionVelocity() {
        return deflectionVelocity;
    }

    @Override
    public final double getGyroX() {
        return gyroX;
    }

    @Override
    public final double getGyroY() {
        return gyroY;
    }

    @Override
    public final double getGyroZ() {
        return gyroZ;
    }

    /**
     * Returns the stored value even when hasInnerTorqueCommand is false; after reset that value is
     * NaN.
     */
    @Override
    public final double getInnerTorqueCommand() {
        return innerTorqueCommand;
    }

    /**
     * False after reset; true only when the source of the last copyFrom reported the command
     * present.
     */
    @Override
    public final boolean hasInnerTorqueCommand() {
        return hasInnerTorqueCommand;
    }

    @Override
    public final double getMotorCurrent() {
        return motorCurrent;
    }

    @Override
    public final double getMotorTemperature() {
        return motorTemperature;
    }

    @Override
    public final double getMotorVelocity() {
        return motorVelocity;
    }

    @Override
    public final double getPosition() {
        return position;
    }

    /**
     * Returned without checking hasPositionCommand, so callers must check that flag themselves.
     */
    @Override
    public final double getPositionCommand() {
        return positionCommand;
    }

    @Override
    public final boolean hasPositionCommand() {
        return hasPositionCommand;
    }

    @Override
    public final double getProcessorTemperature() {
        return processorTemperature;
    }

    /**
     * Same pattern as the other command getters: the flag is not checked here.
     */
    @Override
    public final double getPwmCommand() {
        return pwmCommand;
    }

    @Override
    public final boolean hasPwmCommand() {
        return hasPwmCommand;
    }

    @Override
    public final double getTorque() {
        return torque;
    }

    /**
     * Outer torque command; its flag is hasTorqueCommand, not hasInnerTorqueCommand.
     */
    @Override
    public final double getTorqueCommand() {
        return torqueCommand;
    }

    @Override
    public final boolean hasTorqueCommand() {
        return hasTorqueCommand;
    }

    @Override
    public final double getVelocity() {
        return velocity;
    }

    /**
     * Pairs with hasVelocityCommand; NaN after reset.
     */
    @Override
    public final double getVelocityCommand() {
        return velocityCommand;
    }

    @Override
    public final boolean hasVelocityCommand() {
        return hasVelocityCommand;
    }

    @Override
    public final double getVoltage() {
        return voltage;
    }

    @Override
    public final double getWindingCurrent() {
        return windingCurrent;
    }

    @Override
    public final double getWindingTemperature() {
        return windingTemperature;
    }

    /**
     * Overwrites all thirty fields with values read through the ActuatorFeedback getters, so no
     * reset is needed first and any implementation can be the source. Only primitive values are
     * copied, so no reference to state is kept after the call. A null state throws
     * NullPointerException at the first getter.
     */
    public final void copyFrom(ActuatorFeedback state) {
        accelerometerX = state.getAccelerometerX();
        accelerometerY = state.getAccelerometerY();
        accelerometerZ = state.getAccelerometerZ();
        actuatorTemperature = state.getActuatorTemperature();
        ambientTemperature = state.getAmbientTemperature();
        deflection = state.getDeflection();
        deflectionVelocity = state.getDeflectionVelocity();
        gyroX = state.getGyroX();
        gyroY = state.getGyroY();
        gyroZ = state.getGyroZ();
        innerTorqueCommand = state.getInnerTorqueCommand();
        // Each has-flag is copied right after its value, so every command pair comes from one
        // source.
        hasInnerTorqueCommand = state.hasInnerTorqueCommand();
        motorCurrent = state.getMotorCurrent();
        motorTemperature = state.getMotorTemperature();
        motorVelocity = state.getMotorVelocity();
        position = state.getPosition();
        positionCommand = state.getPositionCommand();
        hasPositionCommand = state.hasPositionCommand();
        processorTemperature = state.getProcessorTemperature();
        pwmCommand = state.getPwmCommand();
        hasPwmCommand = state.hasPwmCommand();
        torque = state.getTorque();
        torqueCommand = state.getTorqueCommand();
        hasTorqueCommand = state.hasTorqueCommand();
        velocity = state.getVelocity();
        velocityCommand = state.getVelocityCommand();
        hasVelocityCommand = state.hasVelocityCommand();
        voltage = state.getVoltage();
        windingCurrent = state.getWindingCurrent();
        // Last field copied; the order of these steps has no effect, because every step is a plain
        // assignment.
        windingTemperature = state.getWindingTemperature();
    }

    /**
     * Package-private, so only code in this package can empty an instance. Because equals compares
     * doubles with Double.compare, two reset instances are equal: comparing NaN with NaN gives 0.
     */
    final void reset() {
        accelerometerX = Double.NaN;
        accelerometerY = Double.NaN;
        accelerometerZ = Double.NaN;
        actuatorTemperature = Double.NaN;
        ambientTemperature = Double.NaN;
        deflection = Double.NaN;
        deflectionVelocity = Double.NaN;
        gyroX = Double.NaN;
        gyroY = Double.NaN;
        gyroZ = Double.NaN;
        innerTorqueCommand = Double.NaN;
        // Flags go to false together with their values, so a reset instance reports no command
        // present.
        hasInnerTorqueCommand = false;
        motorCurrent = Double.NaN;
        motorTemperature = Double.NaN;
        motorVelocity = Double.NaN;
        position = Double.NaN;
        positionCommand = Double.NaN;
        hasPositionCommand = false;
        processorTemperature = Double.NaN;
        pwmCommand = Double.NaN;
        hasPwmCommand = false;
        torque = Double.NaN;
        torqueCommand = Double.NaN;
        hasTorqueCommand = false;
        velocity = Double.NaN;
        velocityCommand = Double.NaN;
        hasVelocityCommand = false;
        voltage = Double.NaN;
        windingCurrent = Double.NaN;
        windingTemperature = Double.NaN;
    }

    /**
     * Compares all thirty fields. Doubles use Double.compare, which, unlike ==, treats NaN as
     * equal to NaN and 0.0 as different from -0.0.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SimpleActuatorFeedback)) {
            return false;
        }
        final SimpleActuatorFeedback other =
                (SimpleActuatorFeedback) o;
        // Lets the other object refuse the comparison; this class's canEqual accepts any
        // SimpleActuatorFeedback, so the check passes for every instance that gets this far.
        if (!other.canEqual(
                (Object) this)) {
            return false;
        }
        // Example: this.accelerometerX = NaN and other.accelerometerX = NaN gives compare 0, so
        // the check passes; 0.0 against -0.0 gives 1, so equals returns false.
        if (Double.compare(this.accelerometerX, other.accelerometerX) != 0) {
            return false;
        }
        if (Double.compare(this.accelerometerY, other.accelerometerY) != 0) {
            return false;
        }
        if (Double.compare(this.accelerometerZ, other.accelerometerZ) != 0) {
            return false;
        }
        if (Double.compare(this.actuatorTemperature, other.actuatorTemperature) != 0) {
            return false;
        }
        if (Double.compare(this.ambientTemperature, other.ambientTemperature) != 0) {
            return false;
        }
        if (Double.compare(this.deflection, other.deflection) != 0) {
            return false;
        }
        if (Double.compare(this.deflectionVelocity, other.deflectionVelocity) != 0) {
            return false;
        }
        if (Double.compare(this.gyroX, other.gyroX) != 0) {
            return false;
        }
        if (Double.compare(this.gyroY, other.gyroY) != 0) {
            return false;
        }
        if (Double.compare(this.gyroZ, other.gyroZ) != 0) {
            return false;
        }
        if (Double.compare(this.innerTorqueCommand, other.innerTorqueCommand) != 0) {
            return false;
        }
        // Flags compare with plain !=, so a pair matches only when both the value and the flag
        // agree.
        if (this.hasInnerTorqueCommand != other.hasInnerTorqueCommand) {
            return false;
        }
        if (Double.compare(this.motorCurrent, other.motorCurrent) != 0) {
            return false;
        }
        if (Double.compare(this.motorTemperature, other.motorTemperature) != 0) {
            return false;
        }
        if (Double.compare(this.motorVelocity, other.motorVelocity) != 0) {
            return false;
        }
        if (Double.compare(this.position, other.position) != 0) {
            return false;
        }
        if (Double.compare(this.positionCommand, other.positionCommand) != 0) {
            return false;
        }
        if (this.hasPositionCommand != other.hasPositionCommand) {
            return false;
        }
        if (Double.compare(this.processorTemperature, other.processorTemperature) != 0) {
            return false;
        }
        if (Double.compare(this.pwmCommand, other.pwmCommand) != 0) {
            return false;
        }
        if (this.hasPwmCommand != other.hasPwmCommand) {
            return false;
        }
        if (Double.compare(this.torque, other.torque) != 0) {
            return false;
        }
        if (Double.compare(this.torqueCommand, other.torqueCommand) != 0) {
            return false;
        }
        if (this.hasTorqueCommand != other.hasTorqueCommand) {
            return false;
        }
        if (Double.compare(this.velocity, other.velocity) != 0) {
            return false;
        }
        if (Double.compare(this.velocityCommand, other.velocityCommand) != 0) {
            return false;
        }
        if (this.hasVelocityCommand != other.hasVelocityCommand) {
            return false;
        }
        if (Double.compare(this.voltage, other.voltage) != 0) {
            return false;
        }
        if (Double.compare(this.windingCurrent, other.windingCurrent) != 0) {
            return false;
        }
        // windingTemperature is the final check; reaching the return means all thirty fields
        // matched.
        if (Double.compare(this.windingTemperature,
                other.windingTemperature) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for any SimpleActuatorFeedback; equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SimpleActuatorFeedback;
    }

    /**
     * Folds the same thirty fields in the same order as equals, starting at 1 and multiplying by
     * 59 before each add, so equal objects give equal hashes.
     */
    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // doubleToLongBits maps every NaN to one bit pattern, which matches equals, where
        // Double.compare treats all NaNs alike.
        final long $accelerometerX = Double.doubleToLongBits(this.accelerometerX);
        // Folds the 64 bits as high half XOR low half, truncated to int. Example: 1.0 has bits
        // 0x3FF0000000000000, giving 0x3FF00000 = 1072693248, and NaN gives 0x7FF80000 =
        // 2146959360.
        result = result * PRIME + (int) ($accelerometerX >>> 32 ^ $accelerometerX);
        final long $accelerometerY = Double.doubleToLongBits(this.accelerometerY);
        result = result * PRIME + (int) ($accelerometerY >>> 32 ^ $accelerometerY);
        final long $accelerometerZ = Double.doubleToLongBits(this.accelerometerZ);
        result = result * PRIME + (int) ($accelerometerZ >>> 32 ^ $accelerometerZ);
        final long $actuatorTemperature = Double.doubleToLongBits(this.actuatorTemperature);
        result = result * PRIME + (int) ($actuatorTemperature >>> 32 ^ $actuatorTemperature);
        final long $ambientTemperature = Double.doubleToLongBits(this.ambientTemperature);
        result = result * PRIME + (int) ($ambientTemperature >>> 32 ^ $ambientTemperature);
        final long $deflection = Double.doubleToLongBits(this.deflection);
        result = result * PRIME + (int) ($deflection >>> 32 ^ $deflection);
        final long $deflectionVelocity = Double.doubleToLongBits(this.deflectionVelocity);
        result = result * PRIME + (int) ($deflectionVelocity >>> 32 ^ $deflectionVelocity);
        final long $gyroX = Double.doubleToLongBits(this.gyroX);
        result = result * PRIME + (int) ($gyroX >>> 32 ^ $gyroX);
        final long $gyroY = Double.doubleToLongBits(this.gyroY);
        result = result * PRIME + (int) ($gyroY >>> 32 ^ $gyroY);
        final long $gyroZ = Double.doubleToLongBits(this.gyroZ);
        result = result * PRIME + (int) ($gyroZ >>> 32 ^ $gyroZ);
        final long $innerTorqueCommand = Double.doubleToLongBits(this.innerTorqueCommand);
        result = result * PRIME + (int) ($innerTorqueCommand >>> 32 ^ $innerTorqueCommand);
        // Booleans add 79 when true and 97 when false.
        result = result * PRIME + (this.hasInnerTorqueCommand ? 79 : 97);
        final long $motorCurrent = Double.doubleToLongBits(this.motorCurrent);
        result = result * PRIME + (int) ($motorCurrent >>> 32 ^ $motorCurrent);
        final long $motorTemperature = Double.doubleToLongBits(this.motorTemperature);
        result = result * PRIME + (int) ($motorTemperature >>> 32 ^ $motorTemperature);
        final long $motorVelocity = Double.doubleToLongBits(this.motorVelocity);
        result = result * PRIME + (int) ($motorVelocity >>> 32 ^ $motorVelocity);
        final long $position = Double.doubleToLongBits(this.position);
        result = result * PRIME + (int) ($position >>> 32 ^ $position);
        final long $positionCommand = Double.doubleToLongBits(this.positionCommand);
        result = result * PRIME + (int) ($positionCommand >>> 32 ^ $positionCommand);
        result = result * PRIME + (this.hasPositionCommand ? 79 : 97);
        final long $processorTemperature = Double.doubleToLongBits(this.processorTemperature);
        result = result * PRIME + (int) ($processorTemperature >>> 32 ^ $processorTemperature);
        final long $pwmCommand = Double.doubleToLongBits(this.pwmCommand);
        result = result * PRIME + (int) ($pwmCommand >>> 32 ^ $pwmCommand);
        result = result * PRIME + (this.hasPwmCommand ? 79 : 97);
        final long $torque = Double.doubleToLongBits(this.torque);
        result = result * PRIME + (int) ($torque >>> 32 ^ $torque);
        final long $torqueCommand = Double.doubleToLongBits(this.torqueCommand);
        result = result * PRIME + (int) ($torqueCommand >>> 32 ^ $torqueCommand);
        result = result * PRIME + (this.hasTorqueCommand ? 79 : 97);
        final long $velocity = Double.doubleToLongBits(this.velocity);
        result = result * PRIME + (int) ($velocity >>> 32 ^ $velocity);
        final long $velocityCommand = Double.doubleToLongBits(this.velocityCommand);
        result = result * PRIME + (int) ($velocityCommand >>> 32 ^ $velocityCommand);
        result = result * PRIME + (this.hasVelocityCommand ? 79 : 97);
        final long $voltage = Double.doubleToLongBits(this.voltage);
        result = result * PRIME + (int) ($voltage >>> 32 ^ $voltage);
        final long $windingCurrent = Double.doubleToLongBits(this.windingCurrent);
        result = result * PRIME + (int) ($windingCurrent >>> 32 ^ $windingCurrent);
        final long $windingTemperature = Double.doubleToLongBits(this.windingTemperature);
        result = result * PRIME + (int) ($windingTemperature >>> 32 ^ $windingTemperature);
        // Int overflow wraps around silently during the folding; the result only matters when
        // compared with other hashes.
        return result;
    }

    @Override
    public final String toString() {
        // Lists all thirty fields in declaration order; unset doubles print as NaN and flags as
        // true or false.
        return "SimpleActuatorFeedback(accelerometerX=" + this.accelerometerX + ", accelerometerY=" + this.accelerometerY + ", accelerometerZ=" + this.accelerometerZ + ", actuatorTemperature=" + this.actuatorTemperature + ", ambientTemperature=" + this.ambientTemperature + ", deflection=" + this.deflection + ", deflectionVelocity=" + this.deflectionVelocity + ", gyroX=" + this.gyroX + ", gyroY=" + this.gyroY + ", gyroZ=" + this.gyroZ + ", innerTorqueCommand=" + this.innerTorqueCommand + ", hasInnerTorqueCommand=" + this.hasInnerTorqueCommand + ", motorCurrent=" + this.motorCurrent + ", motorTemperature=" + this.motorTemperature + ", motorVelocity=" + this.motorVelocity + ", position=" + this.position + ", positionCommand=" + this.positionCommand + ", hasPositionCommand=" + this.hasPositionCommand + ", processorTemperature=" + this.processorTemperature + ", pwmCommand=" + this.pwmCommand + ", hasPwmCommand=" + this.hasPwmCommand + ", torque=" + this.torque + ", torqueCommand=" + this.torqueCommand + ", hasTorqueCommand=" + this.hasTorqueCommand + ", velocity=" + this.velocity + ", velocityCommand=" + this.velocityCommand + ", hasVelocityCommand=" + this.hasVelocityCommand + ", voltage=" + this.voltage + ", windingCurrent=" + this.windingCurrent + ", windingTemperature=" + this.windingTemperature + ")";
    }
}
