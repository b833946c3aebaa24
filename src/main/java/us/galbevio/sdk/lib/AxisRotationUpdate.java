/*
 * Script operation that, when run, turns its scalar input into a 3 x 3 rotation about its
 * function's axis and stores it in the bound matrix variable.
 */
package us.galbevio.sdk.lib;

final class AxisRotationUpdate extends ScriptOperation {

    // Input and function reference
    private ScriptVariable input;
    private AxisRotationFunction function;

    // Result
    private MatrixVariable output;

    AxisRotationUpdate(AxisRotationFunction function, String name, ScriptVariable input, MatrixVariable output) {
        super(name);
        this.function = function;
        this.input = input;
        this.output = output;
    }

    @Override
    public final void process() {
        double value = ((ScalarVariable) input).getDouble();
        ComplexDoubleMatrix result;
        // Any axis other than 'z' takes the y branch. createAxis only ever builds 'z' or 'y'.
        if (function.axis == 'z') result = new ComplexDoubleMatrix(Transforms.rotateZ(value, Transform.create()));
        else result = new ComplexDoubleMatrix(Transforms.rotateY(value, Transform.create()));

        // copy the rotation part into the output matrix
        output.matrix.reshape(3, 3, false);
        // Only the upper-left 3 x 3 block of the rotation transform is copied, so the output
        // carries no translation.
        int size = 3;
        double tempValue;
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                tempValue = result.get(i, j);
                output.matrix.set(i, j, tempValue);
            }
        }
    }

}
