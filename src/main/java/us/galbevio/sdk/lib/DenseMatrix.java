/*
 * Dense matrix of doubles stored row-major in one array: element (r, c) is data[r * numCols + c].
 * reshape keeps the array when it is large enough, so a reshaped matrix reuses its storage; the
 * values are kept in storage order only when asked to.
 */
package us.galbevio.sdk.lib;

public class DenseMatrix implements MatrixOperand {

    public double[] data;
    public int numRows;
    public int numCols;

    public DenseMatrix(int numRows, int numCols) {
        this.data = new double[numRows * numCols];
        this.numRows = numRows;
        this.numCols = numCols;
    }

    /**
     * Creates a matrix holding the given values in row-major order.
     */
    public DenseMatrix(int numRows, int numCols, double... values) {
        this(numRows, numCols);
        System.arraycopy(values, 0, data, 0, numRows * numCols);
    }

    /**
     * Creates a copy of the given matrix.
     */
    public DenseMatrix(Matrix source) {
        this(source.getNumRows(), source.getNumCols());
        for (int r = 0; r < numRows; r++) {
            for (int c = 0; c < numCols; c++) {
                set(r, c, source.get(r, c));
            }
        }
    }

    protected DenseMatrix() {
    }

    public double get(int row, int col) {
        return data[row * numCols + col];
    }

    public final double getEntry(int row, int col) {
        return get(row, col);
    }

    public final double getElement(int row, int col) {
        return get(row, col);
    }

    public final double getValue(int row, int col) {
        return get(row, col);
    }

    public void set(int row, int col, double value) {
        data[row * numCols + col] = value;
    }

    public final void setEntry(int row, int col, double value) {
        set(row, col, value);
    }

    public final void setValue(int row, int col, double value) {
        set(row, col, value);
    }

    /**
     * Sets the element at the given index of the row-major storage.
     */
    public final void set(int index, double value) {
        data[index] = value;
    }

    /**
     * Makes this matrix a copy of the other one, taking its shape.
     */
    public final void set(DenseMatrix other) {
        reshape(other.getNumRows(), other.getNumCols());
        System.arraycopy(other.data, 0, data, 0, other.size());
    }

    public final void copyFrom(DenseMatrix other) {
        set(other);
    }

    public void reshape(int numRows, int numCols) {
        reshape(numRows, numCols, false);
    }

    public void reshape(int numRows, int numCols, boolean keepValues) {
        int length = numRows * numCols;
        if (data == null || data.length < length) {
            double[] larger = new double[length];
            if (keepValues && data != null)
                System.arraycopy(data, 0, larger, 0, data.length);
            data = larger;
        }
        this.numRows = numRows;
        this.numCols = numCols;
    }

    public final void resize(int numRows, int numCols, boolean keepValues) {
        reshape(numRows, numCols, keepValues);
    }

    public final void resize(int numRows, int numCols) {
        reshape(numRows, numCols);
    }

    /**
     * @return a matrix that uses the given array as its storage
     */
    public static DenseMatrix wrap(int numRows, int numCols, double[] data) {
        DenseMatrix out = new DenseMatrix();
        out.data = data;
        out.numRows = numRows;
        out.numCols = numCols;
        return out;
    }

    public final void setAt(int index, double value) {
        set(index, value);
    }

    public final void setFrom(DenseMatrix other) {
        set(other);
    }

    public final int getCols() {
        return getNumCols();
    }

    public final int getNumElements() {
        return size();
    }

    public final double[] getArray() {
        return getData();
    }

    public final int rows() {
        return getNumRows();
    }

    public final int cols() {
        return getNumCols();
    }

    @Override
    public int getNumRows() {
        return numRows;
    }

    @Override
    public int getNumCols() {
        return numCols;
    }

    public int size() {
        return numRows * numCols;
    }

    public final double[] getData() {
        return data;
    }

    public DenseMatrix copy() {
        DenseMatrix out = new DenseMatrix(numRows, numCols);
        System.arraycopy(data, 0, out.data, 0, size());
        return out;
    }

    public MatrixBase copyMatrix() {
        return copy();
    }

}
