/*
 * Defines the FieldKey constants for battery, altitude and the three AR fields, created once when
 * the class loads; the AR keys take camelCase and snake_case names.
 */
package us.galbevio.sdk.lib;

final class StatusFields2 {

    static final FieldKey battery = FieldKey.forName("battery");
    static final FieldKey altitude = FieldKey.forName("altitude");
    static final FieldKey arQuality = FieldKey.forNames("arQuality", "ar_quality");
    static final FieldKey arOrientation = FieldKey.forNames("arOrientation", "ar_orientation");
    static final FieldKey arPosition = FieldKey.forNames("arPosition", "ar_position");
}
