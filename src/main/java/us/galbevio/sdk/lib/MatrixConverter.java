/*
 * Copies matrices and transforms into a reusable double[][] buffer, and offers static bridges
 * between sessions and their kinematics state. ensureMatrix reallocates only when the requested
 * shape differs from the last one. As a result, toMatrix and toMatrix4x4 return the same array
 * object for equal shapes, and each call overwrites what an earlier caller received.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.HebiKinematics;

public final class MatrixConverter {

    private double[][] cachedMatrix;
    private int cachedRows, cachedCols;

    {
        cachedMatrix = null;
        // -1 never equals a real dimension, so the first ensureMatrix call always allocates.
        cachedRows = cachedCols = -1;
    }

    public static KinematicsSolver getKinematics(ArmModel session) {
        return session.state;
    }

    public static HebiKinematics fromDescription(KinematicChain description) {
        HebiKinematics session = new HebiKinematics();
        ((ArmModel) session).state.copyRobot(description);
        return session;
    }

    public static MatrixConverter newInstance() {
        return new MatrixConverter();
    }

    private MatrixConverter() {
    }

    public final double[][] ensureMatrix(int rows, int cols) {
        // For example, two 4x4 requests return the same array, while a following 3x1 request
        // allocates a new one and leaves the earlier 4x4 array to its holders.
        if (cachedRows != rows || cachedCols != cols) {
            cachedRows = rows;
            cachedCols = cols;
            cachedMatrix = new double[rows][cols];
        }
        return cachedMatrix;
    }


    public final double[][] toMatrix(Matrix matrix) {
        double[][] output = ensureMatrix(matrix.getNumRows(), matrix.getNumCols());
        Check.checkNotNull((Object) matrix);
        Check.checkNotNull(output);
        int rows = matrix.getNumRows();
        int cols = matrix.getNumCols();
        // The rows == 0 test avoids reading output[0] when the matrix is empty.
        Check.checkArgument(output.length == rows && (rows == 0 || output[0].length == cols), "Dimension mismatch");
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                output[row][col] = matrix.get(row, col);
            }
        }
        return output;
    }

    public final double[][] toMatrix4x4(Transform matrix) {
        double[][] output = ensureMatrix(4, 4);
        Check.checkArgument(output.length == 4 && output[0].length == 4, "Expected 4x4 matrix");

        output[0][0] = matrix.a11;
        output[0][1] = matrix.a12;
        output[0][2] = matrix.a13;
        output[0][3] = matrix.a14;

        output[1][0] = matrix.a21;
        output[1][1] = matrix.a22;
        output[1][2] = matrix.a23;
        output[1][3] = matrix.a24;

        output[2][0] = matrix.a31;
        output[2][1] = matrix.a32;
        output[2][2] = matrix.a33;
        output[2][3] = matrix.a34;

        // Transform supplies only three rows, so the bottom row is written explicitly; the reused
        // buffer may still hold another matrix's values there.
        output[3][0] = 0;
        output[3][1] = 0;
        output[3][2] = 0;
        output[3][3] = 1;

        return output;
    }

}
