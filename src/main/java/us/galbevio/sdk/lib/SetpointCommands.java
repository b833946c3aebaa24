package us.galbevio.sdk.lib;

public interface SetpointCommands {

    /**
     * Position command.
     *
     * @param position Position of the actuator
     * @return 'this' for fluent style
     */
    SetpointCommands setPosition(final double position);

    /**
     * Velocity command.
     *
     * @param velocity Velocity of the actuator
     * @return 'this' for fluent style
     */
    SetpointCommands setVelocity(final double velocity);

    /**
     * Torque command.
     *
     * @param torque Torque of the actuator
     * @return 'this' for fluent style
     */
    SetpointCommands setTorque(final double torque);

}
