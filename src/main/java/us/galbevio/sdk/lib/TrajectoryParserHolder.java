/*
 * Holds a single waypoint trajectory parser created together with its holder.
 */
package us.galbevio.sdk.lib;

public final class TrajectoryParserHolder {

    final WaypointTrajectoryParser parser = new WaypointTrajectoryParser();
}
