/*
 * Static helpers for rotation math on mutable value objects: a quaternion product, conversion from
 * an axis-angle to a quaternion, and the axis-angle that turns one unit vector onto another. Each
 * helper writes into a result object the caller passes in and returns that same object, so callers
 * can reuse objects across calls. Only toQuaternion allocates, and only when it is handed a null
 * result.
 */
package us.galbevio.sdk.lib;

/**
 * Orientation representations and conversions
 */
public final class Rotations {

  /**
   * Multiplies two quaternions
   *
   * @param lhs
   * @param rhs
   * @param result storage for result
   * @return result
   */
  static Quaternion multiply(final Quaternion lhs, final Quaternion rhs, final Quaternion result) {
    // Hamilton product lhs*rhs with w as the scalar part. Result must be a different object from
    // lhs and rhs, because the later lines read components that the earlier lines have already
    // overwritten. Example: the identity (0,0,0,1) times q gives q.
    result.x = lhs.x * rhs.w + lhs.y * rhs.z - lhs.z * rhs.y + lhs.w * rhs.x;
    result.y = -lhs.x * rhs.z + lhs.y * rhs.w + lhs.z * rhs.x + lhs.w * rhs.y;
    result.z = lhs.x * rhs.y - lhs.y * rhs.x + lhs.z * rhs.w + lhs.w * rhs.z;
    result.w = -lhs.x * rhs.x - lhs.y * rhs.y - lhs.z * rhs.z + lhs.w * rhs.w;
    return result;
  }

  /**
   * Creates a quaternion
   *
   * @param axisAngle
   * @param result storage for result, or new instance if null
   * @return result
   */
  public static Quaternion toQuaternion(final AxisAngle axisAngle, Quaternion result) {

    if (result == null) {
      result = new Quaternion();
    }

    // Compute quaternion
    result.w = Math.cos(axisAngle.theta / 2);
    // Half-angle form: theta = pi gives w = 0 and s = 1, so x, y, z equal the axis. The axis is
    // used as given, so only a unit axis gives a unit quaternion.
    final double s = Math.sin(axisAngle.theta / 2);
    result.x = axisAngle.x * s;
    result.y = axisAngle.y * s;
    result.z = axisAngle.z * s;

    // Return
    return result;
  }

  /**
   * Axis-angle between vectors
   *
   * @param from   from
   * @param to     to
   * @param result storage for result
   * @return result
   */
  static AxisAngle axisAngleBetween(final Vector3 from, final Vector3 to, final AxisAngle result) {

    // Check for unit vectors
    Checks.checkArgument(MathUtil.approxEquals(from.length(), 1, 1e-10), "not a unit vector");
    Checks.checkArgument(MathUtil.approxEquals(to.length(), 1, 1e-10), "not a unit vector");

    // Angle from the dot product; values outside [-1, 1] are clamped to a zero or pi angle
    final double dot = from.x * to.x + from.y * to.y + from.z * to.z;
    if (Math.abs(dot) > 1) {
      result.theta = dot > 0 ? 0 : Math.PI;
    } else {
      result.theta = Math.acos(dot);
    }
    // Math.abs(NaN) > 1 is false, so a NaN dot product reaches acos and is caught here.
    Checks.checkState(!Double.isNaN(result.theta), "failed to calculate theta");

    // Axis is the cross product from x to
    result.x = from.y * to.z - from.z * to.y;
    result.y = from.z * to.x - from.x * to.z;
    result.z = from.x * to.y - from.y * to.x;

    // Parallel or opposite vectors: any axis perpendicular to from will do
    if (result.x == 0 && result.y == 0 && result.z == 0) {
      if (Math.abs(from.x) < 0.5) {
        result.y = from.z;
        result.z = -from.y;
      } else {
        result.x = -from.z;
        result.z = from.x;
      }
    }

    // Scale vector by max component to reduce under/overflow
    final double norm = Math.max(Math.max(Math.abs(result.x), Math.abs(result.y)), Math.abs(result.z));
    result.x /= norm;
    result.y /= norm;
    result.z /= norm;

    // Normalize axis
    final double len = Math.sqrt(result.x * result.x + result.y * result.y + result.z * result.z);
    result.x /= len;
    result.y /= len;
    result.z /= len;

    // Return
    return result;
  }


}
