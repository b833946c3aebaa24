/*
 * Defines intValue and floatValue FieldKey constants, each with its snake_case spelling as well.
 */
package us.galbevio.sdk.lib;

final class ValueKeys {
    // Package-private constructor
    ValueKeys() {}

    static final FieldKey intValueKey
            = FieldKey.of("intValue", "int_value");
    static final FieldKey floatValueKey
            = FieldKey.of("floatValue", "float_value");
}
