/*
 * Chain element with one joint position and limits on position, velocity and effort. Every limit
 * starts unbounded. JointList drives each LimitedBody with one entry of its positions array.
 */
package us.galbevio.sdk.lib;

public abstract class LimitedBody extends AbstractLink {

	/**
	 * Nothing here checks the position against getMinPosition or getMaxPosition; any clamping or
	 * rejection is up to the subclass.
	 */
	public abstract void setPosition(double radians);

	public final double getMinPosition() {
		return minPosition;
	}

	public final double getMaxPosition() {
		return maxPosition;
	}

	public final double getMinVelocity() {
		return minVelocity;
	}

	public final double getMaxVelocity() {
		return maxVelocity;
	}

	public final double getMinEffort() {
		return minEffort;
	}

	public final double getMaxEffort() {
		return maxEffort;
	}

	/**
	 * No setter checks that the minimum stays at or below the maximum, or that the current
	 * position lies inside the new range.
	 */
	public final void setMinPosition(double radians) {
		this.minPosition = radians;
	}

	public final void setMaxPosition(double radians) {
		this.maxPosition = radians;
	}

	public final void setMinVelocity(double radiansPerSecond) {
		this.minVelocity = radiansPerSecond;
	}

	public final void setMaxVelocity(double radiansPerSecond) {
		this.maxVelocity = radiansPerSecond;
	}

	public final void setMinEffort(double newtonMeters) {
		this.minEffort = newtonMeters;
	}

	public final void setMaxEffort(double newtonMeters) {
		this.maxEffort = newtonMeters;
	}

	/**
	 * Infinite defaults mean that a limit never set leaves every finite value inside its range, on
	 * both sides.
	 */
	private double minPosition = Double.NEGATIVE_INFINITY;
	private double maxPosition = Double.POSITIVE_INFINITY;
	private double minVelocity = Double.NEGATIVE_INFINITY;
	private double maxVelocity = Double.POSITIVE_INFINITY;
	private double minEffort = Double.NEGATIVE_INFINITY;
	private double maxEffort = Double.POSITIVE_INFINITY;

}
