/*
 * Holds the FieldKey that names the waypoints field in Path2's JSON output.
 */
package us.galbevio.sdk.lib;

final class PathFields {

    static final FieldKey waypointsKey = FieldKey.of("waypoints");
}
