/*
 * Fixed straight link whose base frame lies at a third of its length and whose tip frame lies at
 * its full length.
 */
package us.galbevio.sdk.lib;

/**
 * Fixed link whose base frame lies at a third of its length.
 *
 */
public final class SplitLink extends AbstractLink {

	/**
	 * @param linkLengthMeters
	 * @param massKg
	 */
	public SplitLink(double linkLengthMeters, double massKg) {

		// base frame is at a third of the link length
		final double offset = linkLengthMeters / 3.;
		// With linkLengthMeters 0.3, the base frame sits at 0.1 and the tip frame at 0.3.
		baseFrame = ImuParams.translationZ(offset);
		tipFrame = ImuParams.translationZ(linkLengthMeters);

		setMass(massKg);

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

}
