/*
 * Field keys for Waypoints, passed to FieldWriter by writeFieldsTo.
 */
package us.galbevio.sdk.lib;

final class WaypointsFields {

	static final FieldKey waypointsField = FieldKey.of("waypoints");

}
