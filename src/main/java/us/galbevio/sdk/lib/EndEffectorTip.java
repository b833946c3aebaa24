/*
 * End-of-chain link with static, shared frames. The base is moved sideways by the radius and up by
 * the overhang; the tip is moved twice as far in both directions and then turned a quarter turn
 * about X.
 */
package us.galbevio.sdk.lib;

/**
 * <h1>Element for the end of a chain</h1>
 * <p>
 * The tip frame is offset and rotated relative to the base frame.
 *
 */
public final class EndEffectorTip extends AbstractLink {

	private final static ImuParams baseFrame;
	private final static ImuParams tipFrame;

	static {
		double overhang = 0.04; // up/down
		double radius = 0.02; // out-wards

		baseFrame = Check.translate(0, -radius, overhang, ImuParams.identity());
		final ImuParams clampOverhang = Check.translate(0, -radius*2, overhang*2, ImuParams.identity());
		final ImuParams firstAngleRiser = Check.rotateX(Math.PI/2,ImuParams.identity());
		tipFrame = ImuParams.identity();
		// With radius 0.02 and overhang 0.04, the tip translation is (0, -0.04, 0.08), and the X
		// rotation is applied in that moved frame.
		MatrixOps.multiply(clampOverhang, firstAngleRiser, tipFrame);
	}

	public EndEffectorTip() {
		setMass(0.1);
	}

	@Override
	public final void getBaseTransform(ImuParams baseTransform) {
		baseTransform.set(baseFrame);
	}

	@Override
	public final void getTipTransform(ImuParams tipTransform) {
		tipTransform.set(tipFrame);
	}

}
