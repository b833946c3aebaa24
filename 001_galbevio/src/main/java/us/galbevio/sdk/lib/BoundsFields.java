/*
 * Defines the JSON keys for bounds: four min and max coordinates with underscore spellings, and
 * data with a single name.
 */
package us.galbevio.sdk.lib;

final class BoundsFields {

    static final FieldKey xMin = FieldKey.forField("xMin", "x_min");
    static final FieldKey xMax = FieldKey.forField("xMax", "x_max");
    static final FieldKey yMin = FieldKey.forField("yMin", "y_min");
    static final FieldKey yMax = FieldKey.forField("yMax", "y_max");
    static final FieldKey data = FieldKey.forField("data");

}
