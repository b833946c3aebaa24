/*
 * Fixed link built from a caller's mount frame and center-of-mass vector. The mount frame becomes
 * the tip frame, and a pure translation to the center of mass becomes the base frame.
 */
package us.galbevio.sdk.lib;

/**
 * <h1>Custom link</h1>
 * <p>
 * Uses a copy of the mount frame as its tip frame and a center of mass offset
 * as its base frame. Takes an additional argument defining the link mass.
 *
 */
public final class CenterOfMassLink extends AbstractLink {

	/**
	 * A null mountFrame or center_of_mass is rejected, and the array needs at least three entries;
	 * entries beyond the third are ignored.
	 */
	public CenterOfMassLink(ImuParams mountFrame, double[] center_of_mass, double mass) {

		Check.checkNotNull(mountFrame);

		// Check for 3d vector
		Check.checkArgument(Check.checkNotNull(center_of_mass).length >= 3, "Invalid CoM length");

		// Instance field initializers run before the constructor body, so both frames already
		// exist here wherever they are declared.
		this.centerOfMassFrame.set(Check.checkNotNull(mountFrame));

		// 4D transform to the center of mass
		this.offsetFrame.set(1, 0, 0, center_of_mass[0], 0, 1, 0, center_of_mass[1], 0, 0, 1, center_of_mass[2], 0, 0, 0,
				1.0);

		// Use additional argument for link mass
		setMass(mass);
	}

	private final ImuParams centerOfMassFrame = ImuParams.identity();
	private final ImuParams offsetFrame = ImuParams.identity();

	@Override
	public final void getBaseTransform(ImuParams baseTransform) {
		baseTransform.set(offsetFrame);
	}

	@Override
	public final void getTipTransform(ImuParams tipTransform) {
		tipTransform.set(centerOfMassFrame);
	}

}
