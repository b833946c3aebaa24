/*
 * Holds the FieldKey constants that SensorSample.writeTo(FieldWriter) passes to the writer, one
 * per field, each with a camelCase name and its snake_case counterpart.
 */
package us.galbevio.sdk.lib;

final class SensorSampleKeys {
    // Package-private constructor
    SensorSampleKeys() {}

    static final FieldKey floatValueKey
            = FieldKey.of("floatValue", "float_value");
    static final FieldKey intValueKey
            = FieldKey.of("intValue", "int_value");
    static final FieldKey databaseAddressKey
            = FieldKey.of("databaseAddress", "database_address");
    static final FieldKey requestValueKey
            = FieldKey.of("requestValue", "request_value");
    static final FieldKey writeSuccessKey
            = FieldKey.of("writeSuccess", "write_success");
}
