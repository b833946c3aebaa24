/*
 * One thread's parsers for the trajectory generator: waypoints for a move, options for a time
 * estimate, and velocity limits.
 */
package us.galbevio.sdk.lib;

final class TrajectoryInputs {
    final WaypointParser waypoints = new WaypointParser();
    final TrajectoryOptions options = new TrajectoryOptions();
    final VelocityLimitsParser limitsParser = new VelocityLimitsParser();
}
