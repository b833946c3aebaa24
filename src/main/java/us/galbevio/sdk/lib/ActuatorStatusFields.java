/*
 * Holds one FieldKey per ActuatorStatus field for its writeTo(FieldWriter). Each key pairs the
 * camelCase name with the underscore-separated name, for example rebootCount and reboot_count.
 */
package us.galbevio.sdk.lib;

final class ActuatorStatusFields {

    static final FieldKey rebootCountKey = FieldKey.of("rebootCount", "reboot_count");

    static final FieldKey commandedSecondsKey = FieldKey.of("commandedSeconds", "commanded_seconds");

    static final FieldKey totalSecondsKey = FieldKey.of("totalSeconds", "total_seconds");

    static final FieldKey startupPositionKey = FieldKey.of("startupPosition", "startup_position");

    static final FieldKey electricalPowerKey = FieldKey.of("electricalPower", "electrical_power");

    static final FieldKey mechanicalPowerKey = FieldKey.of("mechanicalPower", "mechanical_power");

    static final FieldKey windingTemperatureKey = FieldKey.of("windingTemperature", "winding_temperature");

}
