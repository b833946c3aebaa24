/*
 * Script function that, for each scalar argument, wires a new rotation node into the script and
 * returns the matrix variable that node fills.
 */
package us.galbevio.sdk.lib;

/**
 * Script function that creates rotation matrices about a fixed axis. Example: "R_z-mm" or "R_y-mm".
 * <p>
 * Only accepts scalar inputs.
 */
final class AxisRotationFunction implements ScriptFunction {

    // Axis, which can be 'z' or 'y'
    final char axis;

    AxisRotationFunction(char axis) {
        this.axis = axis;
    }

    @Override
    public final OperationInfo create(ScriptVariable x, TempVariables usageType) {
        Preconditions2.checkArgument(x.type == VariableKind.SCALAR);
        OperationInfo binding = new OperationInfo();
        MatrixVariable result = MatrixVariable.create();
        AxisRotationUpdate node = new AxisRotationUpdate(this, "R_" + axis + "-mm", x, result);
        binding.operation = node;
        binding.output = result;
        return binding;
    }
}
