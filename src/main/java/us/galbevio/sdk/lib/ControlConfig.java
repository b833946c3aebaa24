/*
 * Read-only control settings: the control mode, a gain, velocity and position gain triples,
 * setpoint, torque and speed limits, and an acceleration.
 */
package us.galbevio.sdk.lib;

public interface ControlConfig {

    double getKp();

    MotorControlMode getControlMode();

    TripleValue getVelocityGains();

    TripleValue getPositionGains();

    double getSetpointLimit();

    double getTorqueLimit();

    double getSpeedLimit();

    double getAcceleration();

}
