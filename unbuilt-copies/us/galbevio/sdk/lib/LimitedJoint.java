/*
 * Joint that is also a mutable chain element and accepts lower and upper bounds for position,
 * velocity and effort.
 */
package us.galbevio.sdk.lib;

/**
 * Chain element designed to be incorporated in {@link JointList}.
 * 
 *
 */
public interface LimitedJoint extends Joint, MutableElement {

	public void setMinPosition(double radians);

	public void setMaxPosition(double radians);

	public void setMinVelocity(double radiansPerSecond);

	public void setMaxVelocity(double radiansPerSecond);

	public void setMinEffort(double newtonMeters);

	public void setMaxEffort(double newtonMeters);

}
