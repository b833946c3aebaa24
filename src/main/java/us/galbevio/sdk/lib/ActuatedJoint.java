/*
 * Models a single-axis joint whose tip frame is rebuilt whenever its position changes: a fixed
 * static base frame, then a rotation about Y by the position, then a fixed static tip offset.
 * getBaseTransform always returns the same base frame, while getTipTransform returns the product
 * cached by the last setPosition.
 */
package us.galbevio.sdk.lib;

public final class ActuatedJoint extends LimitedBody {

	// Base frame with position, but no tip offset (tipFrame has offset)
	private ImuParams tipPositionFrame = ImuParams.identity();

	// Rotation about the joint axis for the current position
	private ImuParams rotationFrame = ImuParams.identity();

	// Tip frame with position and tip offset applied
	private ImuParams tipFrame = ImuParams.identity();

	// Transform from base to pre-rotation frame
	private static ImuParams baseFrame = Check.translate(0.0, 0.0, 0.0366, ImuParams.identity());

	private static ImuParams tipOffset;

	private double position;

	static {
		// Default frame to tip
		ImuParams tipTranslation = Check.translate(0.0, 0.0, 0.0273, ImuParams.identity());
		ImuParams tipRotation = Check.rotateZ(-Math.PI / 2, ImuParams.identity());
		tipOffset = ImuParams.identity();
		// tipOffset is a 0.0273 translation along Z with a -pi/2 rotation about Z applied in the
		// translated frame; it always comes after the joint rotation.
		MatrixOps.multiply(tipTranslation, tipRotation, tipOffset);
	}

	public ActuatedJoint() {

		// Single axis - min and max position
		super.setMinPosition( -Math.PI/2);
		super.setMaxPosition( Math.PI/2);

		super.setMinVelocity(-3.456);
		super.setMaxVelocity(3.456);

		super.setMinEffort( -7 );
		super.setMaxEffort( 7 );
		
		setMass(0.206);
		// NaN equals no value, so the following setPosition(0) gets past the same-position
		// shortcut and fills the frames for the first time.
		position = Double.NaN;
		setPosition(0);
	}

	@Override
	public final void setPosition(double radians) {

		// shortcut for same position
		if (position == radians)
			return;
		// The cached tip is baseFrame * rotY(radians) * tipOffset, built in two steps through
		// tipPositionFrame; rotationFrame only receives the rotation.
		position = radians;

		// Rotate about the joint axis after the base frame
		MatrixOps.multiply(baseFrame, Check.rotateY(radians, rotationFrame), tipPositionFrame);

		// Apply the tip offset
		MatrixOps.multiply(tipPositionFrame, tipOffset, tipFrame);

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
