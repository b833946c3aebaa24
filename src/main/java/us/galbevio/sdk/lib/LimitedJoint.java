/*
 * Joint whose position, velocity and acceleration limits can be changed after creation, together
 * with the mutable body setters.
 */
package us.galbevio.sdk.lib;

public interface LimitedJoint extends Joint,MutableBody {
  void setMinPosition(final double value);

  void setMaxPosition(final double value);

  void setMinVelocity(final double value);

  void setMaxVelocity(final double value);

  void setMinAcceleration(final double value);

  void setMaxAcceleration(final double value);

}
