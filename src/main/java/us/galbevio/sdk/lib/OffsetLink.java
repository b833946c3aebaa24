/*
 * Fixed link whose base frame sits halfway along the total offset and whose tip frame twists about
 * Z and moves along Z by the full offset.
 */
package us.galbevio.sdk.lib;

/**
 * Fixed link between two modules
 *
 */
public final class OffsetLink extends AbstractLink {

	/**
	 * @param offset between the module tips [m]
	 * @param twist  along the previous module's axis [rad]
	 */
	public OffsetLink(double offset, double twist) {
		// baseOffset is static and set at class load, before any constructor runs. With offset
		// 0.1, totalOffset is 0.012192 + 0.1 = 0.112192, and the base sits at 0.056096.
		double totalOffset = baseOffset + offset;
		// The stored value is MassEstimator's link estimate for offset alone, without baseOffset.
		setMass(MassEstimator.estimateLinkMass(offset));

		// transform meant to split between base and tip
		baseFrame = ImuParams.translationZ(totalOffset / 2.0);
		tipFrame = Check.rotateZ(twist,ImuParams.identity());
		tipFrame.setValue(2,3,totalOffset);
	}

	private ImuParams baseFrame;
	private ImuParams tipFrame;

	@Override
	public final void getBaseTransform(ImuParams baseTransform) {
		baseTransform.set(baseFrame);
	}

	@Override
	public final void getTipTransform(ImuParams tipTransform) {
		tipTransform.set(tipFrame);
	}

	private static double baseOffset = AxisUnit.INCHES.toMeters(0.48);

}
