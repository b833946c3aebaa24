/*
 * Holds the keys under which Point2D writes x and y.
 */
package us.galbevio.sdk.lib;

final class Point2DKeys {
    static final FieldKey xKey = FieldKey.of("x");
    static final FieldKey yKey = FieldKey.of("y");
}
