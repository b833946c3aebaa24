package us.galbevio.sdk.lib;

final class ArStatusKeys {
    // Package-private constructor
    ArStatusKeys() {}

    static final FieldName batteryKey
            = FieldName.forField("battery");
    static final FieldName altitudeKey
            = FieldName.forField("altitude");
    static final FieldName arQualityKey
            = FieldName.forField("arQuality", "ar_quality");
    static final FieldName arOrientationKey
            = FieldName.forField("arOrientation", "ar_orientation");
    static final FieldName arPositionKey
            = FieldName.forField("arPosition", "ar_position");
}
