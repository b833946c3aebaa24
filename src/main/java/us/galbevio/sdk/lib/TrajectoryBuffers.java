/*
 * Groups one AccelTrajectoryInput and one VelocityLimitInput, created once for each holder
 * instance.
 */
package us.galbevio.sdk.lib;

public final class TrajectoryBuffers {
    final AccelTrajectoryInput generator = new AccelTrajectoryInput();
    final VelocityLimitInput setup = new VelocityLimitInput();
}
