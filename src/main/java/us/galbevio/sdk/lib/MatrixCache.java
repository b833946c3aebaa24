/*
 * Hands out one matrix of a size for a struct to fill, making a new one only when the size
 * changes, and fills a 4x4 one from a transform.
 */
package us.galbevio.sdk.lib;

public final class MatrixCache {

    public static MatrixCache create() {
        return new MatrixCache();
    }

    private MatrixCache() {
    }

    public double[][] getMatrix(int rows, int cols) {
        if (matrix == null || matrix.length != rows || matrix[0].length != cols) {
            matrix = new double[rows][cols];
        }
        return matrix;
    }

    public double[][] toArray(Transform transform) {
        double[][] array = getMatrix(4, 4);
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                array[r][c] = transform.get(r, c);
            }
        }
        return array;
    }

    private double[][] matrix;

}
