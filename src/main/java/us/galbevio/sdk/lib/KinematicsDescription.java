/*
 * Holds an ordered chain of bodies, a base transform and an optional payload body. Every added
 * body goes into bodies and, if it is a Joint, into joints as well, so each array is indexed by
 * its own kind. Both arrays start at the sizes given to create and grow when full. enablePayload
 * appends the payload as the last body and disablePayload removes it, and no body can be added
 * while it is attached.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public class KinematicsDescription {
	
	//
	// Members
	//
	
	/**
	 * Static offset
	 */
	private final Transform baseFrame = Transform.identity();
	
	/**
	 * Optional payload at end of chain.
	 */
	private final Payload payload = new Payload((byte) 0);
	/**
	 * True while the payload sits in the last bodies slot; appendBody refuses to add while it is
	 * set, which keeps the payload last.
	 */
	private boolean payloadEnabled = false;
	
	/**
	 * Links and Joints will be stored in two distinct arrays. This is to make
	 * traversal less error prone (i.e., no need for checking if a body is a joint before
	 * doing x).
	 */
	private int bodyCount = 0;
	private int jointCount = 0;
	private Actuator[] bodies;
	private Joint[] joints;
	
	/**
	 * @return KinematicChain with default capacities
	 */
	public static KinematicsDescription create() {
		// Default capacities are 16 bodies and 8 joints; the arrays grow past these on demand.
		return create(16, 8);
	}
	
	public static KinematicsDescription create(int bodyCount, int jointCount) {
		return new KinematicsDescription(bodyCount, jointCount);
	}
	
	//
	// Public API
	//
	
	public final KinematicsDescription withBaseFrame(Transform frame) {
		baseFrame.copyFrom(Check.checkNotNull(frame));
		return this;
	}
	
	/**
	 * Copies the base offset frame into the given frame.
	 *
	 * @param copyTo frame that receives the base frame
	 */
	public final void transformBy(Transform copyTo) {
		Check.checkNotNull(copyTo).copyFrom(baseFrame);
	}
	
	/**
	 * @return the base offset frame
	 */
	public final Transform getBaseFrame() {
		return baseFrame;
	}
	
	/**
	 * Append the link to the Chain
	 */
	public final KinematicsDescription addBody(Actuator link) {
		appendBody(link);
		// A Joint lands in both arrays, so its joint index differs from its body index once any
		// plain body comes before it.
		if (link instanceof Joint) appendJoint(((Joint) link));
		return this;
	}
	
	public final int getBodyCount() {
		return bodyCount;
	}
	
	public final int getJointCount() {
		return jointCount;
	}
	
	public final Actuator getBody(int index) {
		return bodies[index];
	}
	
	public final Joint getJoint(int index) {
		return joints[index];
	}
	
	/**
	 * Set the payload at the end of the chain
	 */
	public final void setPayload(double mass, double x, double y, double z) {
		// Only updates the payload's values. It joins the chain only when enablePayload is called,
		// and a mass of 0 makes that call do nothing.
		payload.setMass(mass);
		payload.getFrame().setTranslation(x, y, z);
	}
	
	public final void enablePayload() {
		// A zero-mass payload is skipped without error, so repeated calls with mass 0 never throw.
		if (payload.getMass() == 0) return;
		Check.checkState(!payloadEnabled, "payload is already enabled");
		appendBody(payload);
		payloadEnabled = true;
	}
	
	public final void disablePayload() {
		if (payloadEnabled) {
			// The payload must be the last body, which holds because appendBody refuses new bodies
			// while it is enabled; the slot is set to null to drop the reference.
			bodyCount--;
			Check.checkState(bodies[bodyCount] == payload, "unexpected body");
			bodies[bodyCount] = null;
			payloadEnabled = false;
		} else if (payload.getMass() != 0) {
			// Disabling twice throws only when the payload has mass; with mass 0 it does nothing,
			// matching enablePayload.
			throw new IllegalStateException("Payload is already disabled.");
		}
	}
	
	private boolean endEffectorPresent = false;
	
	/**
	 * @return mass of the payload
	 */
	public final double getPayloadMass() {
		return payload.getMass();
	}
	
	//
	// Helpers
	//
	
	private KinematicsDescription(int bodyCount, int jointCount) {
		// Only bodyCount is checked; a jointCount of 0 is allowed and the joints array grows on
		// its first append.
		Check.checkArgument(bodyCount > 0, "must be great than 0");
		bodies = new Actuator[bodyCount];
		joints = new Joint[jointCount];
	}
	
	protected final void appendBody(Actuator body) {
		Check.checkState(!payloadEnabled, "Bodies can't be added while payload is enabled");
		bodyCount++;
		// Growth is by exactly one slot; for example, capacity 2 and a third body give a new array
		// of length 3 holding the two old entries.
		if (bodies.length < bodyCount) {
			Actuator[] oldArray = bodies;
			bodies = new Actuator[bodyCount];
			System.arraycopy(oldArray, 0, bodies, 0, oldArray.length);
		}
		bodies[bodyCount - 1] = body;
		// endEffectorPresent is never cleared, so removing bodies does not reset it.
		if (body instanceof EndEffectorBody) {
			endEffectorPresent = true;
		}
	}
	
	protected final void appendJoint(Joint joint) {
		jointCount++;
		if (joints.length < jointCount) {
			Joint[] oldArray = joints;
			joints = new Joint[jointCount];
			System.arraycopy(oldArray, 0, joints, 0, oldArray.length);
		}
		joints[jointCount - 1] = joint;
	}
	
	public final boolean isEndEffectorPresent() {
		return endEffectorPresent;
	}
	
	@Override
	public String toString() {
		// Prints the whole bodies array, including null slots beyond bodyCount.
		return "KinematicChain{" +
				"baseFrame=" + baseFrame +
				", bodies=" + Arrays.toString(bodies) +
				'}';
	}
	
}
