/*
 * Fixed link whose frames are static and shared: the base is a 0.0366 Z translation, and the tip
 * is the product of that with a 0.06858 Z translation.
 */
package us.galbevio.sdk.lib;

/**
 * <h2>Fixed link between two modules of a particular length</h2>
 */
public final class ShortLink extends AbstractLink {

	private static ImuParams baseFrame;

	static {
		baseFrame = Check.translate(0, 0, 0.0366, ImuParams.identity());
	}

	private static ImuParams tipFrame;

	static {
		tipFrame = Check.translate(0, 0, 0.06858, ImuParams.identity());
	}

	private static ImuParams tipOffset;

	static {
		// Combine base frame and tip frame
		tipOffset = ImuParams.identity();
		// Static blocks run in textual order, so both factors exist here. Two pure translations
		// combine to a 0.10518 Z translation, which getTipTransform returns instead of tipFrame.
		MatrixOps.multiply(baseFrame, tipFrame, tipOffset);
	}

	public ShortLink() {
		setMass(0.212);
	}

	@Override
	public final void getBaseTransform(ImuParams baseTransform) {
		baseTransform.set(baseFrame);
	}

	@Override
	public final void getTipTransform(ImuParams tipTransform) {
		tipTransform.set(tipOffset);
	}

}
