/*
 * Holds the field keys for a message with sequence, pose, map location, data, gate results,
 * feedback and status fields. Where the camel-case name differs, forField also receives the
 * underscore name, as with mapLocation and map_location.
 */
package us.galbevio.sdk.lib;

final class SystemMessageKeys {
    static final FieldKey sequence = FieldKey.forField("sequence");
    static final FieldKey pose = FieldKey.forField("pose");
    static final FieldKey mapLocation = FieldKey.forField("mapLocation", "map_location");
    static final FieldKey utData = FieldKey.forField("utData", "ut_data");
    static final FieldKey gateResults = FieldKey.forField("gateResults", "gate_results");
    static final FieldKey robotFeedback = FieldKey.forField("robotFeedback", "robot_feedback");
    static final FieldKey runtimeStatus = FieldKey.forField("runtimeStatus", "runtime_status");
    static final FieldKey systemStatus = FieldKey.forField("systemStatus", "system_status");
    static final FieldKey gates = FieldKey.forField("gates");
}
