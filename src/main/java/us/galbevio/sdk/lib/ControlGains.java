/*
 * Read-only motion-control parameters grouped as gains, I/O limits, advanced controller settings,
 * trajectory limiters, safety limits, homing and sensor settings. Only the basic gains and the
 * common limits pair each value with an is...Set flag.
 */
package us.galbevio.sdk.lib;

/**
 * Device parameters for motion control
 *
 */
public interface ControlGains {

    /**
     * Basic gain parameters
     */
    double getKp();
    /**
     * The flag tells whether getKp holds a configured value, which the double alone cannot show.
     */
    boolean isKpSet();

    double getKi();
    boolean isKiSet();

    double getKd();
    boolean isKdSet();

    double getKf();
    boolean isKfSet();

    double getKs();
    boolean isKsSet();

    double getDeadband();
    boolean isDeadbandSet();


    /**
     * Common I/O limits
     */
    double getMaxVelocity();
    /**
     * The common limits carry presence flags in the same way as the basic gains.
     */
    boolean isMaxVelocitySet();

    double getMaxAcceleration();
    boolean isMaxAccelerationSet();

    double getMaxEffort();
    boolean isMaxEffortSet();

    double getMinPosition();
    boolean isMinPositionSet();

    double getMaxPosition();
    boolean isMaxPositionSet();


    /**
     * Advanced controller settings
     */
    double getPositionOffset();

    double getVelocityOffset();

    double getEffortOffset();

    double getPositionScale();

    double getVelocityScale();

    double getEffortScale();

    double getPositionGain();

    double getVelocityGain();

    double getEffortGain();

    double getFilterGain();

    double getOutputGain();

    double getSettleTime();

    double getSettleWindow(); // acceptable error window


    /**
     * Trajectory limiters
     */
    double getHoldTime();

    double getRampTime();

    double getRampRate();

    double getJerk();

    double getSoftStop();

    double getHardStop();


    /**
     * Safety limits
     */
    double getBrakeDelay();

    double getBrakeTorque();

    double getStartupDelay();

    double getRetryDelay();

    double getTimeoutLimit();

    double getStallLimit();

    double getFaultLimit();

    double getWarnLimit();

    double getCritLimit();


    /**
     * Homing settings
     */
    double getHomeOffset();

    double getHomeSpeed();

    double getHomeTorque();


    /**
     * Sensor settings
     */
    double getEncoderCount();

    double getEncoderOffset();

    double getEncoderScale();

    double getEncoderBias();

}
