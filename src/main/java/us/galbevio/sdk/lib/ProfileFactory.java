/*
 * Creates profiles from a single scalar, returning a PositionCommand for position and a
 * ProfileCurve for velocity and effort.
 */
package us.galbevio.sdk.lib;

/**
 * Base interface for parametric profile-based controls
 *
 */
public interface ProfileFactory {

    PositionCommand createPositionProfile(double velocity);
    ProfileFactory createVelocityProfile(double maxEffort);
    ProfileFactory createEffortProfile(double max);

}
