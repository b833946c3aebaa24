package us.galbevio.sdk.lib;

final class SensorSampleKeys {
    // Package-private constructor
    SensorSampleKeys() {}

    static final FieldName floatValueKey
            = FieldName.forField("floatValue", "float_value");
    static final FieldName intValueKey
            = FieldName.forField("intValue", "int_value");
    static final FieldName databaseAddressKey
            = FieldName.forField("databaseAddress", "database_address");
    static final FieldName requestValueKey
            = FieldName.forField("requestValue", "request_value");
    static final FieldName writeSuccessKey
            = FieldName.forField("writeSuccess", "write_success");
}
