/*
 * Holds the shared FieldKey constants for the battery, altitude and ar* fields; each two-word name
 * is given in both camelCase and snake_case spellings.
 */
package us.galbevio.sdk.lib;

final class ArStatusKeys {
    // Package-private constructor
    ArStatusKeys() {}

    static final FieldKey batteryKey
            = FieldKey.of("battery");
    static final FieldKey altitudeKey
            = FieldKey.of("altitude");
    static final FieldKey arQualityKey
            = FieldKey.of("arQuality", "ar_quality");
    static final FieldKey arOrientationKey
            = FieldKey.of("arOrientation", "ar_orientation");
    static final FieldKey arPositionKey
            = FieldKey.of("arPosition", "ar_position");
}
