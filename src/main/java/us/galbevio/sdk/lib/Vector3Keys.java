/*
 * Holds name keys for fields x, y and z, built the same way as PositionKeys.
 */
package us.galbevio.sdk.lib;

final class Vector3Keys {
   static final FieldKey xKey = FieldKey.of("x");
   static final FieldKey yKey = FieldKey.of("y");
   static final FieldKey zKey = FieldKey.of("z");
}
