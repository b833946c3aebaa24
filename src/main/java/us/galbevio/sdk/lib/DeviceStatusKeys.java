/*
 * Collects the JSON keys that DeviceStatus2 writes. Each key pairs a camelCase spelling with a
 * snake_case spelling of the same field.
 */
package us.galbevio.sdk.lib;

/**
 * JSON field names of DeviceStatus2.
 */
final class DeviceStatusKeys {
    static final FieldKey rebootCountKey = FieldKey.of("rebootCount", "reboot_count");
    static final FieldKey commandedSecondsKey = FieldKey.of("commandedSeconds", "commanded_seconds");
    static final FieldKey totalSecondsKey = FieldKey.of("totalSeconds", "total_seconds");
    static final FieldKey startupPositionKey = FieldKey.of("startupPosition", "startup_position");
    static final FieldKey electricalPowerKey = FieldKey.of("electricalPower", "electrical_power");
    static final FieldKey mechanicalPowerKey = FieldKey.of("mechanicalPower", "mechanical_power");
    static final FieldKey windingTemperatureKey = FieldKey.of("windingTemperature", "winding_temperature");
}
