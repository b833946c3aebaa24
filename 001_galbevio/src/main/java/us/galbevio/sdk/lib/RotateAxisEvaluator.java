/*
 * An expression node that computes its rotation only when evaluate runs. It writes into the
 * MatrixValue created by RotateAxisFunction.apply, which is the same object the parser received as
 * the function's value.
 */
package us.galbevio.sdk.lib;

final class RotateAxisEvaluator extends ExpressionNode {

	private Expression input;
	private MatrixValue output;
	private RotateAxisFunction owner;

	RotateAxisEvaluator(RotateAxisFunction owner, String name, Expression input, MatrixValue output) {
		super(name);
		this.owner = owner;
		this.input = input;
		this.output = output;
	}

	@Override
	public void evaluate() {
		// This cast relies on the scalar-type check already made in RotateAxisFunction.apply.
		double val = ((ScalarExpression) input).value();
		output.matrix.reshape(3, 3, false);
		// The data array is replaced with a fresh nine-element array, which matches the 3x3 shape
		// set just above.
		output.matrix.data = RotationAdapter.getRotationData(owner.axis, val);
	}

}
