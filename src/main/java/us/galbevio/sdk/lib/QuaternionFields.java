/*
 * Four writer keys for quaternion parts, each given a single one-letter name.
 */
package us.galbevio.sdk.lib;

final class QuaternionFields {
  static final FieldKey orientationW = FieldKey.of("w");
  static final FieldKey orientationX = FieldKey.of("x");
  static final FieldKey orientationY = FieldKey.of("y");
  static final FieldKey orientationZ = FieldKey.of("z");
}
