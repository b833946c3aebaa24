/*
 * Defines the JSON keys for bounds: four min and max coordinates with underscore spellings, and
 * data with a single name.
 */
package us.galbevio.sdk.lib;

final class BoundsFields {

    static final FieldKey xMin = FieldKey.of("xMin", "x_min");
    static final FieldKey xMax = FieldKey.of("xMax", "x_max");
    static final FieldKey yMin = FieldKey.of("yMin", "y_min");
    static final FieldKey yMax = FieldKey.of("yMax", "y_max");
    static final FieldKey data = FieldKey.of("data");

}
