package us.galbevio.sdk.lib;

/**
 * Field keys for Color
 */
final class ColorKeys {
    static final FieldName redKey = FieldName.forField("r");
    static final FieldName greenKey = FieldName.forField("g");
    static final FieldName blueKey = FieldName.forField("b");
    static final FieldName alphaKey = FieldName.forField("a");
}
