package us.galbevio.sdk.lib;

public interface ActuatorState {

    ControlStrategy getControlStrategy();

    MotionStopStrategy getMotionStopStrategy();

    /**
     * @return returns setpoint
     */
    double getSetpoint();

    /**
     * @return returns measured position
     */
    double getPosition();

    /**
     * @return returns measured velocity
     */
    double getVelocity();

    /**
     * @return returns measured torque
     */
    double getTorque();

    /**
     * @return returns measured current
     */
    double getCurrent();

    /**
     * @return returns voltage
     */
    double getVoltage();

    /**
     * @return returns controlled position
     */
    double getPositionSetpoint();

    /**
     * @return returns controlled velocity
     */
    double getVelocitySetpoint();

    /**
     * @return returns controlled torque
     */
    double getTorqueSetpoint();

    /**
     * @return returns position error
     */
    double getPositionError();

    /**
     * @return returns velocity error
     */
    double getVelocityError();

    /**
     * @return returns torque error
     */
    double getTorqueError();

    /**
     * @return Proportional gain
     */
    double getKp();

    /**
     * @return Integral gain
     */
    double getKi();

    /**
     * @return Derivative gain
     */
    double getKd();

    /**
     * @return Feed-forward gain
     */
    double getKf();

    /**
     * @return output limit
     */
    double getOutputLimit();

    /**
     * @return minimum output for controller
     */
    double getMinOutput();

    /**
     * @return maximum output for controller
     */
    double getMaxOutput();

    double getIntegralLimit();

    /**
     * @return dead band range around the target
     */
    double getDeadband();

    /**
     * @return Value for output filter
     */
    double getFilterTime();

    /**
     * @return maximum rate of output change
     */
    double getRampRate();

    /**
     * @return max allowable system speed
     */
    double getSpeedLimit();

    /**
     * @return max allowable system torque
     */
    double getTorqueLimit();

    /**
     * @return max allowable system acceleration
     */
    double getAccelLimit();

    /**
     * @return true if sensor inverting is on
     */
    boolean isInverted();

    /**
     * @return Time to stop
     */
    double getStopTime();

    /**
     * @return Minimum position
     */
    double getLimitMin();

    /**
     * @return Maximum position
     */
    double getLimitMax();

    /**
     * @return Time until fault
     */
    double getTimeout();

    /**
     * @return Offset
     */
    double getOffset();

    /**
     * @return Gain scale
     */
    double getGainScale();

    double getDampingRatio();

    double getSpringConstant();

    /**
     * @return Max allowable current
     */
    double getMaxCurrent();

    /**
     * @return Max allowable temperature
     */
    double getMaxTemperature();

    /**
     * @return Minimum allowable voltage
     */
    double getMinVoltage();

    /**
     * @return Maximum allowable voltage
     */
    double getMaxVoltage();

    /**
     * @return Delay after boot or reset
     */
    double getStartupDelay();

    /**
     * @return is holdEnabled set
     */
    boolean isHoldEnabled();

    /**
     * @return Whether positioning is auto reset
     */
    boolean isAutoReset();
}
