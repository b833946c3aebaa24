/*
 * Factory registered with a FrameBuilder under "R_z" or "R_y". It turns a scalar argument into a
 * new matrix variable and an AxisFrameSource operation that fills that variable.
 */
package us.galbevio.sdk.lib;

/**
 * Factory that creates a Y or Z rotation matrix node from a given input args source
 *
 */
final class AxisFrameFactory implements FunctionFactory {

	final char axis;

	AxisFrameFactory(char axis) {
		this.axis = axis;
	}

	@Override
	public final FunctionResult createFrame(InputVariable args, MatrixOps matrixOps) {
		// Only scalar arguments are accepted; the created matrix stays unfilled until the
		// operation's update runs.
		Check.checkArgument(args.type == VariableKind.SCALAR);
		FunctionResult result = new FunctionResult();
		MatrixVariable frame = MatrixOps.createMatrix();
		result.output = frame;
		result.operation = new AxisFrameSource(this, "R_" + axis + "-mm", args, frame);
		return result;
	}

}
