/*
 * Packs a list of 4x4 homogeneous transforms into a rows x cols x depth array. The list index
 * becomes the third dimension. One buffer is kept and is reallocated only when the requested shape
 * changes.
 */
package us.galbevio.sdk.lib;

import java.util.List;

/**
 * Converts Java data into 3D matrices, reusing a pre-allocated buffer
 */
public final class MatrixArrayBuilder {

    public static MatrixArrayBuilder create() {
        return new MatrixArrayBuilder();
    }

    private MatrixArrayBuilder() {
    }

    /***
     * Concatenate homogeneous transformations into one 3D matrix
     *
     * @param transforms to put into matrix, where the last dimension of the matrix corresponds to the index of each homogeneous transform
     * @return a 3D array of shape [4][4][transforms.size()]
     */
    public final double[][][] fromRotations(List<ImuParams> transforms) {
        // The buffer is shared, so a second call with the same list size overwrites and returns
        // the array from the first call. An empty list gives a 4x4x0 array.
        double[][][] mat = allocate(4, 4, Check.checkNotNull(transforms).size());
        int size = transforms.size();
        if (mat.length != 4 || mat[0].length != 4 || mat[0][0].length != size)
            throw new IllegalArgumentException("Expected 4x4x" + size + " destination matrix");
        for (int i = 0, n = transforms.size(); i < n; i++) {
            double[] data = transforms.get(i).getData();
            for (int row = 0; row < 4; ++row) {
                for (int col = 0; col < 4; ++col) {
                    // The transform data is read row-major with four columns, so row << 2 | col
                    // equals row * 4 + col. For row 2, col 3 that is index 11.
                    mat[row][col][i] = data[row << 2 | col];
                }
            }
        }
        return mat;
    }

    /**
     * A new array is created only when one of the three dimensions differs from the last call.
     * Otherwise the old contents are returned as they were, not cleared.
     */
    public final double[][][] allocate(int rows, int cols, int depth) {
        if (cachedRows != rows || cachedCols != cols || cachedDepth != depth) {
            cachedRows = rows;
            cachedCols = cols;
            cachedDepth = depth;
            buffer = new double[rows][cols][depth];
        }
        return buffer;
    }

    private double[][][] buffer = null;
    private int cachedRows = -1, cachedCols = -1, cachedDepth = -1;

}
