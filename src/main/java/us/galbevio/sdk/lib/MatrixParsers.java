/*
 * Copies a MATLAB 4x4 matrix (double[row][column]) into a transform.
 */
package us.galbevio.sdk.lib;

public final class MatrixParsers {

    public static Transform copyTo(double[][] matrix, Transform out) {
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                out.set(r, c, matrix[r][c]);
            }
        }
        return out;
    }

    private MatrixParsers() {
    }

}
