package us.galbevio.sdk.lib;

public interface ActuatorFeedback {

    /**
     * @return Actuator position
     */
    double getPosition();

    /**
     * @return true if a position is available.
     */
    boolean isValid();

    /**
     * @return Actuator velocity
     */
    double getVelocity();

    /**
     * @return true if motor is over temperature
     */
    boolean isOverTemperature();

    /**
     * @return Actuator output torque
     */
    double getTorque();

    /**
     * @return true if motor is over current
     */
    boolean isOverCurrent();

    /**
     * @return Motor current
     */
    double getCurrent();

    /**
     * @return true if motor is stalled
     */
    boolean isStalled();

    /**
     * @return Motor voltage
     */
    double getVoltage();

    /**
     * @return true if motor is enabled
     */
    boolean isEnabled();

    /**
     * @return raw value of position quantity.
     */
    double getRawPosition();

    /**
     * @return position setpoint
     */
    double getPositionSetpoint();

    /**
     * @return velocity setpoint
     */
    double getVelocitySetpoint();

    /**
     * @return torque setpoint
     */
    double getTorqueSetpoint();

    /**
     * @return error against position setpoint
     */
    double getPositionError();

    /**
     * @return error against velocity setpoint
     */
    double getVelocityError();

    /**
     * @return error against torque setpoint
     */
    double getTorqueError();

    /**
     * @return Motor temperature
     */
    double getMotorTemperature();

    /**
     * @return Board temperature
     */
    double getBoardTemperature();

    /**
     * @return Bus voltage
     */
    double getBusVoltage();

    /**
     * @return Bus current
     */
    double getBusCurrent();

    /**
     * @return Motor PWM command
     */
    double getPwm();

    /**
     * @return Motor duty cycle
     */
    double getDutyCycle();

    /**
     * @return Counts reported by motor encoder
     */
    double getEncoderCount();

    /**
     * @return Hall sensor angle
     */
    double getHallAngle();

    /**
     * @return Motor inductance estimate
     */
    double getInductance();

    /**
     * @return Motor resistance estimate
     */
    double getResistance();

    /**
     * @return Energy usage
     */
    double getEnergy();

    /**
     * @return Power into device
     */
    double getPowerIn();

    /**
     * @return Power out of device
     */
    double getPowerOut();

}
