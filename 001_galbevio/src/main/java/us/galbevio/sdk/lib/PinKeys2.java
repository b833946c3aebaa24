package us.galbevio.sdk.lib;

final class PinKeys2 {
    // Package-private constructor
    PinKeys2() {}

    static final FieldName pin1Key
            = FieldName.forField("pin1");
    static final FieldName pin2Key
            = FieldName.forField("pin2");
    static final FieldName pin3Key
            = FieldName.forField("pin3");
    static final FieldName pin4Key
            = FieldName.forField("pin4");
    static final FieldName pin5Key
            = FieldName.forField("pin5");
    static final FieldName pin6Key
            = FieldName.forField("pin6");
    static final FieldName pin7Key
            = FieldName.forField("pin7");
    static final FieldName pin8Key
            = FieldName.forField("pin8");
}
