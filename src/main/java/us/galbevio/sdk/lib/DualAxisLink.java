/*
 * Builds two fixed frames for a two-module link by evaluating matrix expressions in an
 * Equation, once, in the constructor. Each module gets its extension plus a fixed inch offset
 * and a twist about Z, with a quarter turn about Y between the modules. The full product becomes
 * the tip frame, and a variant that reaches only a third of the second extension becomes the base
 * frame. Nothing changes after construction.
 */
package us.galbevio.sdk.lib;

import org.ejml.data.DMatrixRMaj;
import org.ejml.equation.Equation;
import org.ejml.equation.ManagerFunctions;

/**
 * <h1>Modelled dual-module linkage</h1>
 *
 * <p>The frames are built from an equation that combines the extension and
 * twist of both modules. The output frame is the tip of the second module and
 * the center of mass frame lies at the first third of the second module.
 */
public final class DualAxisLink extends AbstractLink {

	private DMatrixRMaj centerOfMassMatrix;
	private DMatrixRMaj outputMatrix;

	@Override
	public final void getBaseTransform(ImuParams baseTransform) {
		System.arraycopy(centerOfMassMatrix.data, 0, baseTransform.data, 0, 16);
	}

	@Override
	public final void getTipTransform(ImuParams tipTransform) {
		System.arraycopy(outputMatrix.data, 0, tipTransform.data, 0, 16);
	}

	/**
	 * Converted once at class load: 1.418 in is 0.0360172 m and 1.323 in is 0.0336042 m.
	 */
	private static double baseExtensionOffset = AxisUnit.INCHES.toMeters(1.418);
	private static double tipExtensionOffset = AxisUnit.INCHES.toMeters(1.323);

	/**
	 * 
	 * @param baseExtension extension of the first module
	 * @param baseTwist     twist of the first module [rad]
	 * @param tipExtension  extension of the second module
	 * @param tipTwist      twist of the second module [rad]
	 */
	public DualAxisLink(double baseExtension, double baseTwist, double tipExtension, double tipTwist) {

		// Build dual-axis frames from transformation matrix
		Equation frameBuilder = new Equation();

		// Add factories for rotation matrices about z and y
		frameBuilder.getFunctions().add1("R_z", axisRotation('z'));
		frameBuilder.getFunctions().add1("R_y", axisRotation('y'));

		// Build the transformation matrices
		frameBuilder.alias(baseExtension + baseExtensionOffset, "extension1", baseTwist, "twist1");
		// The offsets are added before binding, so an extension of 0 still gives each module a
		// length equal to its offset.
		frameBuilder.alias(tipExtension + tipExtensionOffset, "extension2", tipTwist, "twist2");

		frameBuilder.process("moduleFrame = eye(4)");

		// (1) Move upwards in frame and twist base of module
		frameBuilder.process("moduleFrame(0:2,3) = [0; 0; extension1]");
		frameBuilder.process("moduleFrame(0:2,0:2) = R_z( twist1 )");

		frameBuilder.process("nextFrame = eye(4)");
		frameBuilder.process("nextFrame(0:2,0:2) = R_y( pi/2 )");
		frameBuilder.process("moduleFrame = moduleFrame * nextFrame");

		// (2) Move upwards in frame and twist end-effector frame
		frameBuilder.process("nextFrame = eye(4)");
		frameBuilder.process("nextFrame(0:2,3) = [0; 0; extension2]");
		frameBuilder.process("nextFrame(0:2,0:2) = R_z( twist2 )");

		// (3) Combine the frames from (1) and (2)
		frameBuilder.process("output = moduleFrame * nextFrame");

		// Output matrices
		outputMatrix = frameBuilder.lookupDDRM("output");
		// output was already evaluated with the full extension2. Only nextFrame's translation is
		// replaced here, so its R_z(twist2) rotation carries over into CoM.
		frameBuilder.process("nextFrame(0:2,3) = [0; 0; extension2] / 3"); // center of mass of second module is roughly at the first third.
		frameBuilder.process("CoM = moduleFrame * nextFrame");
		centerOfMassMatrix = frameBuilder.lookupDDRM("CoM");

		// The value stored is MassEstimator's module estimate for the raw extensions, without the
		// fixed offsets.
		setMass(MassEstimator.estimateModuleMass(baseExtension, tipExtension));

	}

	private static ManagerFunctions.Input1 axisRotation(char axis) {
		Check.checkArgument(axis == 'z' || axis == 'y', "unsupported axis");
		return new AxisFrameFactory(axis);
	}

}
