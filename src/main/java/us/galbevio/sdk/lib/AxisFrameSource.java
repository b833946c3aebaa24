/*
 * Equation operation that, on each update, reads the current scalar input as an angle and writes
 * the matching 3x3 rotation into its output matrix.
 */
package us.galbevio.sdk.lib;

import org.ejml.equation.Operation;
import org.ejml.equation.Variable;
import org.ejml.equation.VariableMatrix;
import org.ejml.equation.VariableScalar;

final class AxisFrameSource extends Operation {

	private Variable input;
	private VariableMatrix output;
	private AxisFrameFactory rotation;

	AxisFrameSource(AxisFrameFactory rotation, String name, Variable input, VariableMatrix output) {
		super(name);
		this.rotation = rotation;
		this.input = input;
		this.output = output;
	}

	@Override
	public final void process() {

		// Get the input to the rotation matrix in radians
		VariableScalar pos = (VariableScalar) input;
		// Any axis other than 'z' produces a Y rotation.
		double desiredRadians = pos.getDouble();

		// Compute rotation matrix
		DenseMatrix rotMat = (rotation.axis == 'z') ? Check.rotateZ(desiredRadians, ImuParams.identity()) : Check.rotateY(desiredRadians,
				ImuParams.identity());

		// We are only interested in 3x3 rotation matrix
		output.matrix.reshape(3, 3);
		// Only the upper-left 3x3 rotation block of the 4x4 transform is copied, after the output
		// is reshaped to 3x3.
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 3; c++)
				output.matrix.set(r, c, rotMat.getValue(r, c));

	}

}
