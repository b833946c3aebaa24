/*
 * Read-only matrix value over a DenseMatrix: every operation returns a new DenseMatrixView and leaves its
 * operands unchanged.
 */
package us.galbevio.sdk.lib;

public abstract class MatrixView {

    protected final DenseMatrix matrix;

    protected MatrixView(DenseMatrix matrix) {
        this.matrix = matrix;
    }

    /**
     * @return this times other
     */
    public MatrixView multiply(MatrixView other) {
        DenseMatrix out = new DenseMatrix(matrix.getNumRows(), other.matrix.getNumCols());
        MatrixOps.multiply(matrix, other.matrix, out);
        return DenseMatrixView.fromMatrix(out);
    }

    public MatrixView invert() {
        DenseMatrix out = new DenseMatrix(matrix.getNumRows(), matrix.getNumCols());
        MatrixOps.invert(matrix, out);
        return DenseMatrixView.fromMatrix(out);
    }

    public MatrixView transpose() {
        DenseMatrix out = new DenseMatrix(matrix.getNumCols(), matrix.getNumRows());
        MatrixOps.multiply(matrix, out);
        return DenseMatrixView.fromMatrix(out);
    }

    /**
     * @return the element at the given index of the row-major storage
     */
    public double get(int index) {
        return matrix.data[index];
    }

    public double get(int row, int col) {
        return matrix.get(row, col);
    }

}
