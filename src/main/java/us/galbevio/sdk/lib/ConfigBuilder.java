/*
 * Fluent builder for configuration and control settings, where each with... call sets one value
 * and returns the next builder in the chain. Most setters return ConfigSetters. Strategy, mode,
 * settle time, retry delay and damping return MotionStopConfigurator instead, so the methods
 * available next in a chain depend on which setter was called last.
 */
package us.galbevio.sdk.lib;

/**
 * Base interface for configuration as well as generic control settings
 *
 */
public interface ConfigBuilder {

    /*******************************************************************************************
     * Control strategy
     *******************************************************************************************/

    MotionStopConfigurator withStrategy(ControlStrategy controlStrategy);

    /**
     * Like withStrategy, this returns MotionStopConfigurator rather than ConfigSetters.
     */
    MotionStopConfigurator withMode(MotionStopStrategy mode);

    /*******************************************************************************************
     * Gains
     *******************************************************************************************/

    ConfigSetters withKp(double kp);
    /**
     * Paired with withKp, following the pattern of a gain followed by a related limit.
     */
    ConfigSetters withWindup(double maxKi);

    ConfigSetters withKi(double ki);
    /**
     * Paired with withKi in the same gain-then-limit pattern.
     */
    ConfigSetters withIntegralLimit(double maxKd);

    ConfigSetters withKd(double kd);
    /**
     * Paired with withKd; the parameter is named maxDeltaGain.
     */
    ConfigSetters withDerivativeLimit(double maxDeltaGain);

    ConfigSetters withKf(double kf);
    /**
     * Paired with withKf; the deadband closes the gains block.
     */
    ConfigSetters withDeadband(double deadband);

    /*******************************************************************************************
     * Common limits
     *******************************************************************************************/

    ConfigSetters withMaxVelocity(double maxVelocity);

    ConfigSetters withMaxAcceleration(double maxAcceleration);

    ConfigSetters withMaxEffort(double maxEffort);

    ConfigSetters withMinPosition(double minPosition);

    ConfigSetters withMaxPosition(double maxPosition);

    /**
     * This switches the chain to MotionStopConfigurator, unlike the other limit setters.
     */
    ConfigSetters withSettleTime(double settleTime);


    /*******************************************************************************************
     * Homing and trajectory settings
     *******************************************************************************************/

    ConfigSetters withHomeOffset(double offset);

    ConfigSetters withHomeSpeed(double speed);

    ConfigSetters withSoftLower(double softLower);

    ConfigSetters withSoftUpper(double softUpper);

    ConfigSetters withRampRate(double rampRate);

    /**
     * The parameter is named jerkLimit.
     */
    ConfigSetters withJerk(double jerkLimit);


    /*******************************************************************************************
     * Safety settings
     *******************************************************************************************/

    ConfigSetters withStallLimit(double stallLimit);

    ConfigSetters withFaultLimit(double faultLimit);

    ConfigSetters withWarnLimit(double warnLimit);

    ConfigSetters withCritLimit(double critLimit);

    ConfigSetters withBrakeDelay(double brakeDelay);

    ConfigSetters withBrakeTorque(double brakeTorque);

    ConfigSetters withStartDelay(double startDelay);

    /**
     * This switches the chain to MotionStopConfigurator.
     */
    ConfigSetters withRetryDelay(double retryDelay);

    /**
     * The timeout is the last safety setting and returns ConfigSetters.
     */
    ConfigSetters withTimeout(double timeout);


    /*******************************************************************************************
     * Encoder settings
     *******************************************************************************************/

    ConfigSetters withEncoderScale(double encoderScale);

    ConfigSetters withEncoderOffset(double encoderOffset);

    ConfigSetters withEncoderBias(double encoderBias);


    /*******************************************************************************************
     * Sensor scale / filter
     *******************************************************************************************/

    ConfigSetters withFilterGain(double filterGain);

    ConfigSetters withOutputGain(double outputGain);

    ConfigSetters withPositionScale(double positionScale);

    ConfigSetters withVelocityScale(double velocityScale);

    ConfigSetters withEffortScale(double effortScale);


    /*******************************************************************************************
     * Output filter settings
     *******************************************************************************************/

    ConfigSetters withPositionGain(double positionGain);

    ConfigSetters withVelocityGain(double velocityGain);

    ConfigSetters withEffortGain(double effortGain);

    ConfigSetters withHoldTime(double holdTime);

    /**
     * The only output filter setter that returns MotionStopConfigurator.
     */
    ConfigSetters withDamping(double damping);

}
