/*
 * Four writer keys for quaternion parts, each given a single one-letter name.
 */
package us.galbevio.sdk.lib;

final class QuaternionFields {
  static final cjk orientationW = cjk.a("w");
  static final cjk orientationX = cjk.a("x");
  static final cjk orientationY = cjk.a("y");
  static final cjk orientationZ = cjk.a("z");
}
