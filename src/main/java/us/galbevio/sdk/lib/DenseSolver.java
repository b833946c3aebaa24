/*
 * Solves square linear systems through a QR decomposition: computeInverse decomposes A, multiply
 * solves A X = B column by column, and copyResult writes the inverse of A.
 */
package us.galbevio.sdk.lib;

/**
 * isReady reports the outcome of the most recent computeInverse and starts as false. multiply and
 * copyResult read the size and solutions of whatever decomposition.decompose last stored.
 */
public final class DenseSolver implements LinearOperator<DenseMatrix> {

    public DenseSolver(QrFactory decomposition) {
        this.decomposition = decomposition;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean hasFixedSize() {
        return false;
    }

    @Override
    public boolean computeInverse(MatrixBase source) {
        // The cast means a source that is not a DenseMatrix throws ClassCastException instead of
        // returning false.
        ready = decomposition.decompose((DenseMatrix) source);
        return ready;
    }

    @Override
    public void multiply(MatrixBase lhs, MatrixBase rhs) {
        DenseMatrix b = (DenseMatrix) lhs;
        DenseMatrix x = (DenseMatrix) rhs;
        final int n = decomposition.size();
        Check.checkArgument(b.getNumRows() == n, "Dimension mismatch");
        final int columns = b.getNumCols();
        // The scratch arrays are allocated on every call, and x is written only after all columns
        // are solved, so x may be the same object as b. For n = 3 and two columns, result has 6
        // entries, and row r of column c lands at index r * 2 + c.
        double[] column = new double[n];
        double[] solution = new double[n];
        double[] result = new double[n * columns];
        for (int c = 0; c < columns; c++) {
            for (int r = 0; r < n; r++) column[r] = b.get(r, c);
            decomposition.solve(column, solution);
            for (int r = 0; r < n; r++) result[r * columns + c] = solution[r];
        }
        x.reshape(n, columns);
        System.arraycopy(result, 0, x.data, 0, result.length);
    }

    @Override
    public void copyResult(MatrixBase result) {
        final int n = decomposition.size();
        DenseMatrix identity = new DenseMatrix(n, n);
        for (int i = 0; i < n; i++) identity.set(i, i, 1);
        multiply(identity, result);
    }

    private final QrFactory decomposition;
    private boolean ready = false;

}
