/*
 * X5 actuator bodies: a rotary joint about Z that has the actuator's mass and whose
 * velocity and effort limits are the series' ratings; position is unbounded. The tip frame is a
 * static Z offset followed by the rotation by the position; the base frame is a static Z
 * translation shared by all instances. The figures are those of the 002 copy of ActuatorModel,
 * which stays out of the build beside the ActuatorModel enum that the robot description files use.
 */
package us.galbevio.sdk.lib;

public final class X5Factory extends LimitedBody {

	public static X5Factory createX51() {
		return new X5Factory(0.315, 9.5, 2.5);
	}

	public static X5Factory createX54() {
		return new X5Factory(0.335, 3.35, 7);
	}

	public static X5Factory createX59() {
		return new X5Factory(0.36, 1.466, 13);
	}

	public static X5Factory createX5Joint() {
		return new X5Factory(0.35, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
	}

	private X5Factory(double definedMass, double defaultRps, double defaultMaxTorque) {
		setMass(definedMass);
		setMinVelocity(-defaultRps);
		setMaxVelocity(defaultRps);
		setMinEffort(-defaultMaxTorque);
		setMaxEffort(defaultMaxTorque);
		position = Double.NaN;
		setPosition(0);
	}

	@Override
	public final void setPosition(double radians) {
		if (position == radians)
			return;
		position = radians;
		MatrixOps.multiply(tipOffsetFrame, Check.rotateZ(radians, jointFrame), tipFrame);
	}

	@Override
	public final void getBaseTransform(ImuParams baseTransform) {
		baseTransform.set(baseFrame);
	}

	@Override
	public final void getTipTransform(ImuParams tipTransform) {
		tipTransform.set(tipFrame);
	}

	private double position;
	private final ImuParams jointFrame = ImuParams.identity();
	private final ImuParams tipFrame = ImuParams.identity();
	private static final ImuParams baseFrame = Check.translate(0, 0, 0.0155, ImuParams.identity());
	private static final ImuParams tipOffsetFrame = Check.translate(0, 0, 0.03105, ImuParams.identity());

}
