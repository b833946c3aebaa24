/*
 * Body that can be set to a position and reports its position, velocity and acceleration limits
 * and its axis frame.
 */
package us.galbevio.sdk.lib;

public interface Joint extends KinematicBody {

  void setPosition(final double position);

  double getMinPosition();

  double getMaxPosition();

  double getMinVelocity();

  double getMaxVelocity();

  double getMinAcceleration();

  double getMaxAcceleration();

  Axis getFrame();


}
