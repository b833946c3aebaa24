/*
 * Field keys used by ColorMapSettings.writeText; the multi-word fields are also given their
 * snake_case names, as in the wire definitions.
 */
package us.galbevio.sdk.lib;

final class ColorMapFields {

    static final FieldKey minKey = FieldKey.of("min");
    static final FieldKey maxKey = FieldKey.of("max");
    static final FieldKey nominalThicknessKey = FieldKey.of(
            "nominalThickness",
            "nominal_thickness");
    static final FieldKey typeKey = FieldKey.of("type");
    static final FieldKey invertColorsKey = FieldKey.of(
            "invertColors",
            "invert_colors");

}
