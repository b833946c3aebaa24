/*
 * Defines the FieldKey constants under which ValueMessage.printTo writes its five fields, each
 * with a camelCase and a snake_case name.
 */
package us.galbevio.sdk.lib;

final class ValueFields {

    static final FieldKey floatValue = FieldKey.forNames("floatValue", "float_value");
    static final FieldKey intValue = FieldKey.forNames("intValue", "int_value");
    static final FieldKey databaseAddress = FieldKey.forNames("databaseAddress", "database_address");
    static final FieldKey requestValue = FieldKey.forNames("requestValue", "request_value");
    static final FieldKey writeSuccess = FieldKey.forNames("writeSuccess", "write_success");

}
