/*
 * An expression node that computes its rotation only when process runs. It writes into the
 * VariableMatrix created by RotateAxisFunction.create, which is the same object the parser received as
 * the function's value.
 */
package us.galbevio.sdk.lib;

import org.ejml.equation.Operation;
import org.ejml.equation.Variable;
import org.ejml.equation.VariableMatrix;
import org.ejml.equation.VariableScalar;

final class RotateAxisEvaluator extends Operation {

	private Variable input;
	private VariableMatrix output;
	private RotateAxisFunction owner;

	RotateAxisEvaluator(RotateAxisFunction owner, String name, Variable input, VariableMatrix output) {
		super(name);
		this.owner = owner;
		this.input = input;
		this.output = output;
	}

	@Override
	public void process() {
		// This cast relies on the scalar-type check already made in RotateAxisFunction.create.
		double val = ((VariableScalar) input).getDouble();
		output.matrix.reshape(3, 3, false);
		// The data array is replaced with a fresh nine-element array, which matches the 3x3 shape
		// set just above.
		output.matrix.data = RotationAdapter.getRotationData(owner.axis, val);
	}

}
