/*
 * Holds the FieldKeys MotionSettings uses when writing JSON. Multi-word fields get both a
 * camelCase and an underscore spelling, and one-word names get one spelling.
 */
package us.galbevio.sdk.lib;

final class MotionSettingsFields {

    static final FieldKey measurementDelayMsKey = FieldKey.forField("measurementDelayMs", "measurement_delay_ms");
    static final FieldKey networkDelayMsKey = FieldKey.forField("networkDelayMs", "network_delay_ms");
    static final FieldKey typeKey = FieldKey.forField("type");
    static final FieldKey updateOrientationKey = FieldKey.forField("updateOrientation", "update_orientation");
    static final FieldKey orientationKey = FieldKey.forField("orientation");
    static final FieldKey positionKey = FieldKey.forField("position");
}
