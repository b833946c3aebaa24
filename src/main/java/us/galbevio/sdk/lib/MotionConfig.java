/*
 * Read-only view of actuator control parameters, covering strategy and mode, gains, limits,
 * homing, safety, sensor scaling and direction.
 */
package us.galbevio.sdk.lib;

/**
 * View of actuator control parameters
 *
 */
public interface MotionConfig {

    /**
     * Returns ControlStrategy, whose NONE constant stands for an absent value.
     */
    ControlStrategy getStrategy();
    MotionStopStrategy getMode();
    double getHomeOffset();
    /**
     * The windup flag is returned as a double, not a boolean.
     */
    double getWindup();
    double getKp();
    double getKi();
    double getKd();
    double getKf();
    double getDeadband();


    // Limiters
    double getMaxVelocity();
    double getMaxAcceleration();
    double getMaxEffort();
    double getMinPosition();
    double getMaxPosition();
    double getSettleTime();


    // Homing
    boolean hasHomeOffset();
    double getHomeSpeed();
    double getSoftUpper();
    double getRampRate();
    double getJerk();


    // Safety limits
    double getStallLimit();
    double getFaultLimit();
    double getWarnLimit();
    double getCritLimit();
    double getBrakeDelay();
    double getBrakeTorque();
    double getStartDelay();
    double getRetryDelay();

    double getTimeout();


    // Sensor input scale
    double getEncoderScale();
    /**
     * Reports presence only, in the same way as hasHomeOffset.
     */
    boolean hasEncoderOffset();
    double getEncoderBias();
    double getFilterGain();
    double getOutputGain();
    double getPositionScale();
    double getVelocityScale();
    double getEffortScale();
    double getPositionGain();
    double getVelocityGain();
    double getEffortGain();

    double getHoldTime();
    double getDamping();
    double getDerivativeLimit();
    double getIntegralLimit();
    double getSoftLower();

    /**
     * The safety block's flag as a boolean; getIntegralLimit reads the same flag as a double.
     */
    boolean isInverted();
    double getEncoderOffset();

}
