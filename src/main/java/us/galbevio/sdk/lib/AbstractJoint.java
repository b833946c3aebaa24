/*
 * Stores the six joint limits that every joint shares, checked setters included. Each limit
 * defaults to an infinite bound, so a limit that is never set never restricts motion. Every setter
 * rejects NaN before storing the value.
 */
package us.galbevio.sdk.lib;

abstract class AbstractJoint extends AbstractBody implements LimitedJoint {


  /**
   * Joint Limits
   */
  @Override
  public double getMinPosition() {
    return minPosition;
  }

  @Override
  public void setMinPosition(final double minPosition) {
    requireNotNaN(minPosition);
    this.minPosition = minPosition;
  }

  @Override
  public double getMaxPosition() {
    return maxPosition;
  }

  @Override
  public void setMaxPosition(final double maxPosition) {
    requireNotNaN(maxPosition);
    this.maxPosition = maxPosition;
  }

  @Override
  public double getMinVelocity() {
    return minVelocity;
  }

  @Override
  public void setMinVelocity(final double minVelocity) {
    requireNotNaN(minVelocity);
    this.minVelocity = minVelocity;
  }

  @Override
  public double getMaxVelocity() {
    return maxVelocity;
  }

  @Override
  public void setMaxVelocity(final double maxVelocity) {
    requireNotNaN(maxVelocity);
    this.maxVelocity = maxVelocity;
  }

  @Override
  public double getMinAcceleration() {
    return minAcceleration;
  }

  @Override
  public void setMinAcceleration(final double minAcceleration) {
    requireNotNaN(minAcceleration);
    this.minAcceleration = minAcceleration;
  }

  @Override
  public double getMaxAcceleration() {
    return maxAcceleration;
  }

  @Override
  public void setMaxAcceleration(final double maxAcceleration) {
    requireNotNaN(maxAcceleration);
    this.maxAcceleration = maxAcceleration;
  }

  /**
   * Minimums start at negative infinity and maximums at positive infinity, so a fresh joint is
   * unbounded in position, velocity and acceleration.
   */
  private double minPosition = Double.NEGATIVE_INFINITY;
  private double maxPosition = Double.POSITIVE_INFINITY;
  private double minVelocity = Double.NEGATIVE_INFINITY;
  private double maxVelocity = Double.POSITIVE_INFINITY;
  private double minAcceleration = Double.NEGATIVE_INFINITY;
  private double maxAcceleration = Double.POSITIVE_INFINITY;

  private static void requireNotNaN(final double value) {
    // Every comparison with NaN is false, so a NaN limit could never bound a value; it is rejected
    // with an IllegalArgumentException instead.
    if(Double.isNaN(value)) throw new IllegalArgumentException("Limits must not be NaN.");
  }
}
