/*
 * Defines the FieldKey constants under which ValueMessage.printTo writes its five fields, each
 * with a camelCase and a snake_case name.
 */
package us.galbevio.sdk.lib;

final class ValueFields {

    static final FieldKey floatValue = FieldKey.of("floatValue", "float_value");
    static final FieldKey intValue = FieldKey.of("intValue", "int_value");
    static final FieldKey databaseAddress = FieldKey.of("databaseAddress", "database_address");
    static final FieldKey requestValue = FieldKey.of("requestValue", "request_value");
    static final FieldKey writeSuccess = FieldKey.of("writeSuccess", "write_success");

}
