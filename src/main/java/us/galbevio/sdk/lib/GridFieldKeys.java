/*
 * Holds the field keys for a grid's bounds and its data, passing the snake_case spelling as well
 * where it differs.
 */
package us.galbevio.sdk.lib;

final class GridFieldKeys {

    static final FieldKey xMinKey = FieldKey.of("xMin", "x_min");
    static final FieldKey xMaxKey = FieldKey.of("xMax", "x_max");
    static final FieldKey yMinKey = FieldKey.of("yMin", "y_min");
    static final FieldKey yMaxKey = FieldKey.of("yMax", "y_max");
    static final FieldKey dataKey = FieldKey.of("data");
}
