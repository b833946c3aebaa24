/*
 * Holds the field keys for a grid's bounds and its data, passing the snake_case spelling as well
 * where it differs.
 */
package us.galbevio.sdk.lib;

final class GridFieldKeys {

    static final cjk xMinKey = cjk.a("xMin", "x_min");
    static final cjk xMaxKey = cjk.a("xMax", "x_max");
    static final cjk yMinKey = cjk.a("yMin", "y_min");
    static final cjk yMaxKey = cjk.a("yMax", "y_max");
    static final cjk dataKey = cjk.a("data");
}
