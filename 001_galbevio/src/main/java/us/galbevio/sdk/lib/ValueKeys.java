package us.galbevio.sdk.lib;

final class ValueKeys {
    // Package-private constructor
    ValueKeys() {}

    static final FieldName intValueKey
            = FieldName.forField("intValue", "int_value");
    static final FieldName floatValueKey
            = FieldName.forField("floatValue", "float_value");
}
