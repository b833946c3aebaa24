/*
 * Defines the FieldKey constants for intValue and floatValue, each with a camelCase and a
 * snake_case name.
 */
package us.galbevio.sdk.lib;

final class NumericFields {

    static final FieldKey intValue = FieldKey.of("intValue", "int_value");
    static final FieldKey floatValue = FieldKey.of("floatValue", "float_value");

}
