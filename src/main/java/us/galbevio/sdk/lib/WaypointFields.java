/*
 * Field keys for Waypoint. The multi-word fields pass both the camel-case and the underscored
 * spelling to FieldKey.forNames, and the single-word ones pass one name to forName.
 */
package us.galbevio.sdk.lib;

final class WaypointFields {

	static final FieldKey measurementDelayMsField = FieldKey.of("measurementDelayMs", "measurement_delay_ms");

	static final FieldKey networkDelayMsField = FieldKey.of("networkDelayMs", "network_delay_ms");

	static final FieldKey typeField = FieldKey.of("type");

	static final FieldKey updateOrientationField = FieldKey.of("updateOrientation", "update_orientation");

	static final FieldKey orientationField = FieldKey.of("orientation");

	static final FieldKey positionField = FieldKey.of("position");

}
