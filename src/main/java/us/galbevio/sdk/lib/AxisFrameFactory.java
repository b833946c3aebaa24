/*
 * Factory registered with an Equation under "R_z" or "R_y". It turns a scalar argument into a
 * new matrix variable and an AxisFrameSource operation that fills that variable.
 */
package us.galbevio.sdk.lib;

import org.ejml.equation.ManagerFunctions;
import org.ejml.equation.ManagerTempVariables;
import org.ejml.equation.Operation;
import org.ejml.equation.Variable;
import org.ejml.equation.VariableMatrix;
import org.ejml.equation.VariableType;

/**
 * Factory that creates a Y or Z rotation matrix node from a given input args source
 *
 */
final class AxisFrameFactory implements ManagerFunctions.Input1 {

	final char axis;

	AxisFrameFactory(char axis) {
		this.axis = axis;
	}

	@Override
	public final Operation.Info create(Variable args, ManagerTempVariables matrixOps) {
		// Only scalar arguments are accepted; the created matrix stays unfilled until the
		// operation's update runs.
		Check.checkArgument(args.type == VariableType.SCALAR);
		Operation.Info result = new Operation.Info();
		VariableMatrix frame = matrixOps.createMatrix();
		result.output = frame;
		result.op = new AxisFrameSource(this, "R_" + axis + "-mm", args, frame);
		return result;
	}

}
