/*
 * JSON keys used by PowerStatus.writeJsonTo, each built from a camel-case and an underscore
 * spelling.
 */
package us.galbevio.sdk.lib;

/**
 * Helper keys for JSON serialization
 */
final class PowerStatusKeys {

    static final FieldKey POWER_DRAW = FieldKey.of(
            "powerDraw",
            "power_draw");

    static final FieldKey SERIAL_NUMBER = FieldKey.of(
            "serialNumber",
            "serial_number");

}
