/*
 * Plugs a single-axis rotation into the expression evaluator. apply rejects non-scalar arguments,
 * then returns an empty matrix value together with a RotateAxisEvaluator, named like "R_rz", that
 * fills it in later.
 */
package us.galbevio.sdk.lib;

final class RotateAxisFunction implements ExpressionFunction {

	RotateAxisFunction(RotationAxis axis) {
		this.axis = axis;
	}

	final RotationAxis axis;

	@Override
	public FunctionResult apply(Expression params, EvalContext globals) {

		// Check input
		Check.checkArgument(params.type == DataType.SCALAR, "function expected scalar input in [rad]");

		// Prepare output
		MatrixValue output = MatrixValue.create();
		FunctionResult result = new FunctionResult();
		result.value = output;
		result.expression = new RotateAxisEvaluator(this, "R_" + axis, params, output);
		return result;
	}

}
