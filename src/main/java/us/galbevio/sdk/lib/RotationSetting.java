/*
 * Parses the arguments of a rotation objective for the inverse kinematics solver, one argument per
 * parse method, using the inherited argument index in error messages. Rotation inputs are written
 * into one preallocated transform, so each parse returns the same instance and the caller must use
 * it before the next call.
 */
package us.galbevio.sdk.lib;

/**
 * Settings for a rotation objective of the inverse kinematics solver.
 */
public final class RotationSetting extends InverseKinematicsConfig {

    // Constant helper to save allocations of set method
    private final ImuParams rotationMatrix = ImuParams.identity();

    public RotationSetting() {
        // The inherited default is replaced with 75 iterations for this objective.
        defaultMaxIterations = 75;
    }

    @Override
    protected final double[] parseXyz(DynamicValue arg) {
        return TransformReader.parseVector3(arg, getIndex());
    }

    @Override
    protected final double[] parseTipAxis(DynamicValue arg) {
        return TransformReader.parseVector3(arg, getIndex());
    }

    @Override
    protected final ImuParams parseSo3(DynamicValue arg) {
        if (arg.isNumericMatrixOfSize(4, 4)) {
            MatrixCopies.copyInto(arg.getDoubleMatrix(), rotationMatrix);
            return rotationMatrix;
        } else if (arg.isNumericMatrixOfSize(3, 3)) {
            double[][] input = arg.getDoubleMatrix();
            Check.checkArgument((input.length == 3) && (input[0].length == 3), "Expected 3x3 rotation matrix");
            rotationMatrix.set(
                    input[0][0], input[0][1], input[0][2], 0,
                    input[1][0], input[1][1], input[1][2], 0,
                    input[2][0], input[2][1], input[2][2], 0,
                    0, 0, 0, 1);
            return rotationMatrix;
        }
        throw unsupportedArgument(getIndex(), "3x3 rotation matrix");
    }

    @Override
    protected final int parseMaxIterations(DynamicValue arg) {
        if (arg.isNumber() && (int) arg.getDouble() > 0) {
            return (int) arg.getDouble();
        }
        throw unsupportedArgument(getIndex(), "positive integer value");
    }

    @Override
    protected final double[] parseInitialPositions(DynamicValue arg) {
        return TransformReader.parsePositions(arg, getIndex());
    }

}
