/*
 * Holds the shared field keys that PinStatus passes to a FieldWriter, one for each of the eight
 * pin modes and eight pin labels. They are built once as static constants rather than on every
 * write.
 */
package us.galbevio.sdk.lib;

/**
 * Field keys of the pin status fields, created once.
 */
final class PinKeys {

    /**
     * Mode keys carry a single name, while the label keys below also give an underscore spelling
     * beside the camel-case one.
     */
    static final FieldKey pin1Key = FieldKey.of( "pin1");
    static final FieldKey pin2Key = FieldKey.of( "pin2");
    static final FieldKey pin3Key = FieldKey.of( "pin3");
    static final FieldKey pin4Key = FieldKey.of( "pin4");
    static final FieldKey pin5Key = FieldKey.of( "pin5");
    static final FieldKey pin6Key = FieldKey.of( "pin6");
    static final FieldKey pin7Key = FieldKey.of( "pin7");
    static final FieldKey pin8Key = FieldKey.of( "pin8");
    static final FieldKey pin1LabelKey = FieldKey.of( "pin1Label", "pin1_label");
    static final FieldKey pin2LabelKey = FieldKey.of( "pin2Label", "pin2_label");
    static final FieldKey pin3LabelKey = FieldKey.of( "pin3Label", "pin3_label");
    static final FieldKey pin4LabelKey = FieldKey.of( "pin4Label", "pin4_label");
    static final FieldKey pin5LabelKey = FieldKey.of( "pin5Label", "pin5_label");
    static final FieldKey pin6LabelKey = FieldKey.of( "pin6Label", "pin6_label");
    static final FieldKey pin7LabelKey = FieldKey.of( "pin7Label", "pin7_label");
    static final FieldKey pin8LabelKey = FieldKey.of( "pin8Label", "pin8_label");
}
