/*
 * Copies MATLAB-style double[row][column] arrays into matrices.
 */
package us.galbevio.sdk.lib;

final class MatrixCopies {

    private MatrixCopies() {
    }

    /**
     * Copies the array into the matrix, which must have the array's shape.
     */
    static void copyInto(double[][] source, DenseMatrix target) {
        Check.checkArgument(source.length == target.getNumRows(), "Dimension mismatch");
        for (int r = 0; r < source.length; r++) {
            Check.checkArgument(source[r].length == target.getNumCols(), "Dimension mismatch");
            for (int c = 0; c < source[r].length; c++) {
                target.set(r, c, source[r][c]);
            }
        }
    }

}
