/*
 * Holds keys for x, y and z, built the same way as Point2DKeys.
 */
package us.galbevio.sdk.lib;

final class Point3DKeys {
    static final FieldKey xKey = FieldKey.of("x");
    static final FieldKey yKey = FieldKey.of("y");
    static final FieldKey zKey = FieldKey.of("z");
}
