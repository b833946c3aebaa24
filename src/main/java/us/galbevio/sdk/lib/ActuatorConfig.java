package us.galbevio.sdk.lib;

public interface ActuatorConfig {

    /**
     * Motor control strategy
     *
     * @param controlStrategy Selects how setpoint are used. For example, you can turn off control, or switch to
     *                        raw PWM commands.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setControlStrategy(final ControlStrategy controlStrategy);

    /**
     * Motion Stop Strategy
     *
     * @param motionStopStrategy Selects how the actuator is stopped.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setMotionStopStrategy(final MotionStopStrategy motionStopStrategy);

    /**
     * Position target
     *
     * @param absolutePosition absolute position
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setPositionTarget(final double absolutePosition);

    /**
     * Velocity target
     *
     * @param velocity velocity
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setVelocityTarget(final double velocity);

    /**
     * Torque target
     *
     * @param torque torque
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setTorqueTarget(final double torque);

    /**
     * Position error proportional feedback gain
     *
     * @param kp Position controller proportional gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setPositionKp(final double kp);

    /**
     * Position error integral feedback gain
     *
     * @param ki Position controller integral gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setPositionKi(final double ki);

    /**
     * Position error derivative feedback gain
     *
     * @param kd Position controller derivative gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setPositionKd(final double kd);

    /**
     * Velocity error proportional feedback gain
     *
     * @param kp Velocity controller proportional gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setVelocityKp(final double kp);

    /**
     * Velocity error integral feedback gain
     *
     * @param ki Velocity controller integral gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setVelocityKi(final double ki);

    /**
     * Velocity error derivative feedback gain
     *
     * @param kd Velocity controller derivative gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setVelocityKd(final double kd);

    /**
     * Torque error proportional feedback gain
     *
     * @param kp Torque controller proportional gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setTorqueKp(final double kp);

    /**
     * Torque error integral feedback gain
     *
     * @param ki Torque controller integral gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setTorqueKi(final double ki);

    /**
     * Torque error derivative feedback gain
     *
     * @param kd Torque controller derivative gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setTorqueKd(final double kd);

    /**
     * Motor feed-forward drive gain
     *
     * @param ff Feedforward gain for controller.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setFeedForward(final double ff);

    /**
     * Turn the motor on or off
     *
     * @param enable enable state
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setEnabled(final boolean enable);

    /**
     * Set the minimum acceptable angular position
     *
     * @param minPosition Minimum angular position.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setPositionLimitMin(final double minPosition);

    /**
     * Set the maximum acceptable angular position
     *
     * @param maxPosition Maximum angular position.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setPositionLimitMax(final double maxPosition);

    /**
     * Minimum acceptable angular velocity
     *
     * @param minVel Minimum angular velocity.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setVelocityLimitMin(final double minVel);

    /**
     * Maximum acceptable angular velocity
     *
     * @param maxVel Maximum angular velocity.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setVelocityLimitMax(final double maxVel);

    /**
     * Minimum acceptable torque.
     *
     * @param minTorque Minimum torque.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setTorqueLimitMin(final double minTorque);

    /**
     * Maximum acceptable torque.
     *
     * @param maxTorque Maximum torque.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setTorqueLimitMax(final double maxTorque);

    /**
     * Controller output limit
     *
     * @param limit Limit for the controller output values
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setOutputLimit(final double limit);

    /**
     * Speed limit
     *
     * @param speedLimit Velocity limit of the module.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setSpeedLimit(final double speedLimit);

    /**
     * Acceleration limit
     *
     * @param accelerationLimit Acceleration limit of the module.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setAccelerationLimit(final double accelerationLimit);

    /**
     * Output deadband range
     *
     * @param deadband Deadband.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setDeadband(final double deadband);

    /**
     * Filter time
     *
     * @param filterTime Time constant of the filter.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setFilterTime(final double filterTime);

    /**
     * Damping ratio of the system.
     *
     * @param dampingRatio Damping coefficient.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setDampingRatio(final double dampingRatio);

    /**
     * Spring constant of the actuator.
     *
     * @param springConstant Spring coefficient.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setSpringConstant(final double springConstant);

    /**
     * Hold position when at stop
     *
     * @param holdPosition whether the module should hold its position when stopped.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setHoldPosition(final boolean holdPosition);

    /**
     * Set Stop time.
     *
     * @param stopTime Stop time.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setStopTime(final double stopTime);

    /**
     * Maximum motor current
     *
     * @param maxCurrent Limit for the maximum output current.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setMaxCurrent(final double maxCurrent);

    /**
     * Maximum motor temperature
     *
     * @param maxTemperature Limit for the maximum module temperature.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setMaxTemperature(final double maxTemperature);

    /**
     * Minimum motor bus voltage
     *
     * @param minVoltage Limit for the minimum module voltage.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setMinVoltage(final double minVoltage);

    /**
     * Maximum motor bus voltage
     *
     * @param maxVoltage Limit for the maximum module voltage.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setMaxVoltage(final double maxVoltage);

    /**
     * Current controller proportional gain
     *
     * @param kp Controller proportional gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setCurrentKp(final double kp);

    /**
     * Current controller integral gain
     *
     * @param ki Controller integral gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setCurrentKi(final double ki);

    /**
     * Current controller derivative gain
     *
     * @param kd Controller derivative gain.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setCurrentKd(final double kd);

    /**
     * Ramp Rate
     *
     * @param rampRate Maximum allowable rate of command change.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setRampRate(final double rampRate);

    /**
     * Startup Delay
     *
     * @param startupDelay Startup delay.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setStartupDelay(final double startupDelay);

    /**
     * Timeout
     *
     * @param timeout Timeout.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setTimeout(final double timeout);

    /**
     * Gain Scale factor
     *
     * @param gainScale Gain scale.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setGainScale(final double gainScale);

    /**
     * Offset
     *
     * @param offset Offset.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setOffset(final double offset);

    /**
     * Automatic reset
     *
     * @param autoReset Whether the module resets automatically.
     * @return returns this instance for fluent interface
     */
    ActuatorConfig setAutoReset(final boolean autoReset);
}
