package us.galbevio.sdk.lib;

public interface DoubleCommands {
    /**
     * Set minimum value of actuator commands.
     * <p>
     * Integral values are stored as a long, all other values as a 32-bit float.
     *
     * @param value minimum value of the motor target setpoint.
     * @return returns this instance for fluent interface
     */
    DoubleCommands setMinValue(final double value);

    /**
     * Set maximum value of actuator commands.
     * <p>
     * Integral values are stored as a long, all other values as a 32-bit float.
     *
     * @param value maximum value of the motor target setpoint.
     * @return returns this instance for fluent interface
     */
    DoubleCommands setMaxValue(final double value);
}
