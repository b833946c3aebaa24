/*
 * Equation operation that, on each update, reads the current scalar input as an angle and writes
 * the matching 3x3 rotation into its output matrix.
 */
package us.galbevio.sdk.lib;

final class AxisFrameSource extends EquationOperation {

	private InputVariable input;
	private MatrixVariable output;
	private AxisFrameFactory rotation;

	AxisFrameSource(AxisFrameFactory rotation, String name, InputVariable input, MatrixVariable output) {
		super(name);
		this.rotation = rotation;
		this.input = input;
		this.output = output;
	}

	@Override
	public final void update() {

		// Get the input to the rotation matrix in radians
		ScalarVariable pos = (ScalarVariable) input;
		// Any axis other than 'z' produces a Y rotation.
		double desiredRadians = pos.getValue();

		// Compute rotation matrix
		DenseMatrix rotMat = (rotation.axis == 'z') ? Check.rotateZ(desiredRadians, HomogeneousTransform.identity()) : Check.rotateY(desiredRadians,
				HomogeneousTransform.identity());

		// We are only interested in 3x3 rotation matrix
		output.matrix.reshape(3, 3);
		// Only the upper-left 3x3 rotation block of the 4x4 transform is copied, after the output
		// is reshaped to 3x3.
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 3; c++)
				output.matrix.setValue(r, c, rotMat.getValue(r, c));

	}

}
