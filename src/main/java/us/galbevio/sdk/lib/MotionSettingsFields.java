/*
 * Holds the FieldKeys MotionSettings uses when writing JSON. Multi-word fields get both a
 * camelCase and an underscore spelling, and one-word names get one spelling.
 */
package us.galbevio.sdk.lib;

final class MotionSettingsFields {

    static final FieldKey measurementDelayMsKey = FieldKey.of("measurementDelayMs", "measurement_delay_ms");
    static final FieldKey networkDelayMsKey = FieldKey.of("networkDelayMs", "network_delay_ms");
    static final FieldKey typeKey = FieldKey.of("type");
    static final FieldKey updateOrientationKey = FieldKey.of("updateOrientation", "update_orientation");
    static final FieldKey orientationKey = FieldKey.of("orientation");
    static final FieldKey positionKey = FieldKey.of("position");
}
