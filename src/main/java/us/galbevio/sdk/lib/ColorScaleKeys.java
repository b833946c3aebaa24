/*
 * Supplies the JSON keys that ColorScale writes. Keys for multiword fields are built from both a
 * camel-case and an underscore spelling.
 */
package us.galbevio.sdk.lib;

/**
 * Helper keys for JSON serialization
 */
final class ColorScaleKeys {

    static final FieldKey MIN = FieldKey.of("min");

    static final FieldKey MAX = FieldKey.of("max");

    static final FieldKey NOMINAL_THICKNESS = FieldKey.of(
            "nominalThickness",
            "nominal_thickness");

    static final FieldKey TYPE = FieldKey.of("type");

    static final FieldKey INVERT_COLORS = FieldKey.of(
            "invertColors",
            "invert_colors");

}
