/*
 * Plugs a single-axis rotation into the expression evaluator. apply rejects non-scalar arguments,
 * then returns an empty matrix variable together with a RotateAxisEvaluator, named like "R_rz", that
 * fills it in later.
 */
package us.galbevio.sdk.lib;

import org.ejml.equation.ManagerFunctions;
import org.ejml.equation.ManagerTempVariables;
import org.ejml.equation.Operation;
import org.ejml.equation.Variable;
import org.ejml.equation.VariableMatrix;
import org.ejml.equation.VariableType;

final class RotateAxisFunction implements ManagerFunctions.Input1 {

	RotateAxisFunction(RotationAxis axis) {
		this.axis = axis;
	}

	final RotationAxis axis;

	@Override
	public Operation.Info create(Variable params, ManagerTempVariables globals) {

		// Check input
		Check.checkArgument(params.getType() == VariableType.SCALAR, "function expected scalar input in [rad]");

		// Prepare output
		VariableMatrix output = VariableMatrix.createTemp();
		Operation.Info result = new Operation.Info();
		result.output = output;
		result.op = new RotateAxisEvaluator(this, "R_" + axis, params, output);
		return result;
	}

}
