/*
 * Expression function for R_z or R_y: build requires a scalar angle and returns a new matrix
 * output along with an updater operation that fills that matrix from the angle.
 */
package us.galbevio.sdk.lib;

final class AxisRotation implements FunctionBuilder {

    final char axis; // y or z rotational axis

    AxisRotation(char axis) {
        this.axis = axis;
    }

    @Override
    public final FunctionResult build(Variable angle, EvaluationContext context) {
        Check.checkArgument(angle.type == VariableType.SCALAR);
        FunctionResult result = new FunctionResult();
        MatrixVariable transform = MatrixVariable.create();
        result.output = transform;
        result.operation = new AxisRotationUpdater(this, "R_" + axis + "-mm", angle, transform);
        return result;
    }


}
