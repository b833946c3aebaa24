/*
 * Creates ControlConfigSetter instances, either from a position limit strategy or from a single
 * scalar such as a position, setpoint, gain, limit or damping value.
 */
package us.galbevio.sdk.lib;

/**
 * Base interface for creating trajectory controls
 *
 */
public interface TrajectoryFactory {

    ControlConfigSetter createFromProfile(PositionLimitStrategy limitStrategy);

    ControlConfigSetter createFromTrajectory(PositionLimitStrategy limitStrategy);
    ControlConfigSetter createAtPosition(double position);
    ControlConfigSetter createAtVelocity(double setpoint);
    ControlConfigSetter createAtEffort(double setpoint);
    ControlConfigSetter createWithGain(double kp);
    ControlConfigSetter createWithLimit(double max);
    ControlConfigSetter createWithDamping(double kd);

}
