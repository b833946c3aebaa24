/*
 * Rotary joint model built only through four factories, which fix the length, speed limit and
 * torque limit but leave position unbounded. setPosition caches a tip frame made of a static Z
 * offset followed by a rotation about Z by the position. The base frame is a static Z translation
 * shared by all instances and is not affected by position.
 */
package us.galbevio.sdk.lib;

/**
 * <h1>Definition of an actuator for use simulation / planning purposes</h1>
 * <p>
 * The position is defined as a rotation about the actuator axis using the
 * right hand rule.
 * 
 *
 */
public final class ActuatorModel extends AbstractJoint {

	public static ActuatorModel createLowTorqueModel() {
		return new ActuatorModel(0.315, 9.5, 2.5);
	}

	public static ActuatorModel createMidTorqueModel() {
		return new ActuatorModel(0.335, 3.35, 7);
	}

	public static ActuatorModel createHighTorqueModel() {
		return new ActuatorModel(0.36, 1.466, 13);
	}

	public static ActuatorModel createRigidModel() {
		// Velocity and effort are unbounded here. Every model has both position bounds infinite,
		// which JointLimitCost turns into zero cost.
		return new ActuatorModel(0.35, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
	}

	private ActuatorModel(double definedLength, double defaultRps, double defaultMaxTorque) {

		setLength(definedLength);

		// Single axis - min and max should go over the whole possible range
		super.setMinPosition(Double.NEGATIVE_INFINITY);
		super.setMaxPosition(Double.POSITIVE_INFINITY);
		super.setMinVelocity(-defaultRps);
		super.setMaxVelocity(defaultRps);
		super.setMinEffort(-defaultMaxTorque);
		super.setMaxEffort(defaultMaxTorque);

		// Update to set / compute frame offsets
		position = Double.NaN;
		// position was set to NaN just before, and NaN equals nothing, so this call is not skipped
		// by the same-position shortcut and it fills tipFrame.
		setPosition(0);
	}

	@Override
	public final void setPosition(double radians) {

		// shortcut for same position
		if (position == radians)
			return;
		// tipFrame becomes tipOffsetFrame * rotZ(radians); jointFrame only receives the rotation.
		position = radians;

		// Do the position part (to tip frame)
		MatrixOps.multiply(tipOffsetFrame, Check.rotateZ(radians, jointFrame), tipFrame);

	}

	@Override
	public final void getBaseTransform(HomogeneousTransform baseTransform) {
		baseTransform.set(baseFrame);
	}

	@Override
	public final void getTipTransform(HomogeneousTransform tipTransform) {
		tipTransform.set(tipFrame);
	}

	private double position;

	/**
	 * Used to identify joint position
	 */
	private HomogeneousTransform jointFrame = HomogeneousTransform.identity();

	/**
	 * This is the position of the tip / surface for endeffector applications
	 */
	private HomogeneousTransform tipFrame = HomogeneousTransform.identity();

	/**
	 * At the zero position, this is how much bracket screw is equivalently exposed
	 */
	private static final HomogeneousTransform baseFrame = HomogeneousTransform.identity();

	/**
	 * Offset of the tip before the joint rotation
	 */
	private static final HomogeneousTransform tipOffsetFrame = HomogeneousTransform.identity();

	static {
		final double screwHeight = 0.0155;
		// The return values are not kept; the static frames passed in are the ones every instance
		// later returns.
		Check.translate(0, 0, screwHeight, baseFrame);
		Check.translate(0, 0, 0.03105, tipOffsetFrame);
	}

}
