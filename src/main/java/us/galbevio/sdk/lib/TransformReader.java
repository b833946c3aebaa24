package us.galbevio.sdk.lib;

/**
 * Utility class for reading in 3d transforms, vectors and limits. It only
 * contains simple helper functions and a reusable matrix buffer.
 */
public final class TransformReader {

    /*
     * Static helper functions
     */

    /**
     * Reads the argument into the target as a homogeneous 4x4 transform
     *
     * @param argument      containing 4x4 matrix
     * @param argumentIndex index of the argument for debugging
     * @param target        used for writing in the transform
     * @return parsed transform
     */
    static ImuParams parseTransform(DynamicValue argument, int argumentIndex, ImuParams target) {
        if (argument.isNumericMatrixOfSize(4, 4)) {
            double[][] m1 = argument.getDoubleMatrix();
            MatrixCopies.copyInto(m1, Check.checkNotNull(target));
        } else
            throw ParameterParser.unsupportedArgument(argumentIndex, "4x4 homogeneous transform");
        return target;
    }

    /**
     * Reads the argument as a 3x1 vector
     *
     * @param argument      containing 3x1 vector
     * @param argumentIndex index of the argument for debugging
     * @return vector argument as array
     */
    static double[] parseVector3(DynamicValue argument, int argumentIndex) {
        if (argument.isNumericArrayOfSize(3))
            return argument.getDoubleArray();
        else
            throw ParameterParser.unsupportedArgument(argumentIndex, "xyz vector");
    }

    /**
     * Checks whether the limit argument is valid and returns it
     *
     * @param limit         containing the limit
     * @param argumentIndex index of the argument for debugging
     * @return the limit argument if valid
     */
    public static double[] checkLimit(double[] limit, int argumentIndex) {
        final String expected = "[min max] limit";

        if (limit.length != 2)
            throw ParameterParser.unsupportedArgument(argumentIndex, expected);

        double min = limit[0];
        double max = limit[1];

        if (Double.isNaN(min) || Double.isNaN(max))
            throw ParameterParser.unsupportedArgument(argumentIndex, "must not contain NaN");

        if (min > max)
            throw ParameterParser.unsupportedArgument(argumentIndex, "max must be equal or larger to min");

        return limit;
    }

    /**
     * Reads the argument as a limit vector [min max]
     *
     * @param argument      containing the limit
     * @param argumentIndex index of the argument for debugging
     * @return valid limit array [min max]
     */
    static double[] parseLimit(DynamicValue argument, int argumentIndex) {
        if (argument.isNumericArrayOfSize(2))
            return checkLimit(argument.getDoubleArray(), argumentIndex);
        else
            throw ParameterParser.unsupportedArgument(argumentIndex, "1x2 limit vector");

    }

    /**
     * Reads the argument as a 1xN vector or number
     *
     * @param argument      containing the vector/number
     * @param argumentIndex index of the argument for debugging
     * @param expected      description for exception
     * @return if argument was valid, a double[] array containing the vector or one single value
     */
    static double[] parseVectorOrNumber(DynamicValue argument, int argumentIndex, String expected) {
        if (argument.isNumericArray())
            return argument.getDoubleArray();
        else
            throw ParameterParser.unsupportedArgument(argumentIndex, expected);
    }

    /**
     * Reads the argument as a number
     *
     * @param argument      containing the number
     * @param argumentIndex index of the argument for debugging
     * @param expected      description for exception
     * @return if argument was valid, the number
     */
    static double parseNumber(DynamicValue argument, int argumentIndex, String expected) {
        if (argument.isNumber())
            return argument.getDouble();
        else
            throw ParameterParser.unsupportedArgument(argumentIndex, expected);
    }

    /**
     * Reads the argument as a vector of positions
     */
    static double[] parsePositions(DynamicValue argument, int argumentIndex) {
        return parseVectorOrNumber(argument, argumentIndex, "vector of positions");
    }

    /*
     * Static Shared State
     */
    public static KinematicsSolver stateOf(ArmModel model) {
        return model.state;
    }

    /**
     * Creates a new TransformReader
     *
     * @return new reader
     */
    public static TransformReader create() {
        return new TransformReader();
    }

    /**
     * Enforce use of create function
     */
    private TransformReader() {
    }

    /**
     * Reusable buffer for writing in the matrix
     */
    private double[][] matrix = null;
    private int rows = -1, cols = -1;

    /**
     * Returns the reusable buffer matrix
     *
     * @param rows number of rows
     * @param cols number of columns
     * @return matrix buffer of the specified size
     */
    public final double[][] matrixOf(int rows, int cols) {
        if (this.rows != rows || this.cols != cols) {
            this.rows = rows;
            this.cols = cols;
            matrix = new double[rows][cols];
        }
        return matrix;
    }

    public final double[][] copyMatrix(DenseMatrix matrix) {
        final double[][] out = matrixOf(matrix.rows(), matrix.cols());
        Check.checkNotNull(matrix);
        Check.checkNotNull(out);
        final int numRows = matrix.rows();
        final int numCols = matrix.cols();
        Check.checkArgument(out.length == numRows && (numRows == 0 || out[0].length == numCols), "Dimension mismatch");
        for (int row = 0; row < numRows; row++) {
            for (int col = 0; col < numCols; col++) {
                out[row][col] = matrix.get(row, col);
            }
        }
        return out;
    }

}
