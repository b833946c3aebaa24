package us.galbevio.sdk.lib;

/**
 * The motor constants of an actuator, as SimpleMotorInfo holds and copies them.
 */
public interface MotorInfo {

    double getMaxMotorSpeed();

    double getMaxWindingCurrent();

    double getMaxWindingTemperature();

    double getNumPolePairs();

    double getRotorInertia();

    double getSpeedConstant();

    double getTorqueConstant();

    double getTorqueTemperatureConstant();

    double getVelocityTemperatureConstant();

    double getWindingInductance();

    double getWindingResistance();

}
