/*
 * Holds the field keys for a message with sequence, pose, map location, data, gate results,
 * feedback and status fields. Where the camel-case name differs, forField also receives the
 * underscore name, as with mapLocation and map_location.
 */
package us.galbevio.sdk.lib;

final class SystemMessageKeys {
    static final FieldKey sequence = FieldKey.of("sequence");
    static final FieldKey pose = FieldKey.of("pose");
    static final FieldKey mapLocation = FieldKey.of("mapLocation", "map_location");
    static final FieldKey utData = FieldKey.of("utData", "ut_data");
    static final FieldKey gateResults = FieldKey.of("gateResults", "gate_results");
    static final FieldKey robotFeedback = FieldKey.of("robotFeedback", "robot_feedback");
    static final FieldKey runtimeStatus = FieldKey.of("runtimeStatus", "runtime_status");
    static final FieldKey systemStatus = FieldKey.of("systemStatus", "system_status");
    static final FieldKey gates = FieldKey.of("gates");
}
