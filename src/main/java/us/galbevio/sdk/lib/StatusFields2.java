/*
 * Defines the FieldKey constants for battery, altitude and the three AR fields, created once when
 * the class loads; the AR keys take camelCase and snake_case names.
 */
package us.galbevio.sdk.lib;

final class StatusFields2 {

    static final FieldKey battery = FieldKey.of("battery");
    static final FieldKey altitude = FieldKey.of("altitude");
    static final FieldKey arQuality = FieldKey.of("arQuality", "ar_quality");
    static final FieldKey arOrientation = FieldKey.of("arOrientation", "ar_orientation");
    static final FieldKey arPosition = FieldKey.of("arPosition", "ar_position");
}
