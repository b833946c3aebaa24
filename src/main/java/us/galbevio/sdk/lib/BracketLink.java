/*
 * Fixed clamp link whose frames come from its width and twist. The base is a half-width sideways
 * and mount-height upward translation, and the tip repeats that translation on both sides of a
 * rotation about X.
 */
package us.galbevio.sdk.lib;

/**
 * This is an element to model the little clamp links
 *
 * The current model takes the width and twist as arguments.
 *
 */
public final class BracketLink extends AbstractLink {
	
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

	/**
	 * 
	 * @param width of the bracket from center to center
	 * @param twist of the bracket in radians
	 */
	public BracketLink(double width, double twist) {
		final double maxHorizontalOffset = 0.05;
		
		setMass(width+maxHorizontalOffset);
		final double mountHeight = 0.0175;
		baseFrame = Check.translate(width/2,0,mountHeight, ImuParams.identity());

		final ImuParams ccRotation = Check.rotateX(twist, ImuParams.identity()); 
		final ImuParams temp = ImuParams.identity();
		MatrixOps.multiply(baseFrame, ccRotation,temp);
		
		tipFrame = ImuParams.identity();
		// tipFrame is baseFrame * rotX(twist) * baseFrame. With width 0.04 and twist 0, the tip
		// translation is (0.04, 0, 0.035).
		MatrixOps.multiply(temp, baseFrame, tipFrame);
		
	}

	
}
