/*
 * Compact singular value decomposition A = U * diag(s) * V' by one-sided Jacobi rotations. For an
 * m x n input with k = min(m, n), U is m x k, V is n x k and there are k singular values, not
 * sorted. The flags of the constructor are accepted for the callers' sake: U and V are always
 * computed and the decomposition is always compact.
 */
package us.galbevio.sdk.lib;

public final class SvdDecomposition<T extends DenseMatrix> {

    public SvdDecomposition(boolean needU, boolean needV, boolean compact) {
    }

    public boolean decompose(DenseMatrix input) {
        valid = false;
        final boolean transposed = input.getNumRows() < input.getNumCols();
        final int m = transposed ? input.getNumCols() : input.getNumRows();
        final int n = transposed ? input.getNumRows() : input.getNumCols();

        // work starts as A (or A') and ends as U * diag(s); v collects the rotations
        double[][] work = new double[m][n];
        double[][] v = new double[n][n];
        for (int r = 0; r < m; r++)
            for (int c = 0; c < n; c++)
                work[r][c] = transposed ? input.get(c, r) : input.get(r, c);
        for (int i = 0; i < n; i++) {
            v[i][i] = 1;
            for (int r = 0; r < m; r++)
                if (!Double.isFinite(work[r][i])) return false;
        }

        for (int sweep = 0; sweep < 60; sweep++) {
            boolean rotated = false;
            for (int p = 0; p < n - 1; p++) {
                for (int q = p + 1; q < n; q++) {
                    double alpha = 0, beta = 0, gamma = 0;
                    for (int r = 0; r < m; r++) {
                        alpha += work[r][p] * work[r][p];
                        beta += work[r][q] * work[r][q];
                        gamma += work[r][p] * work[r][q];
                    }
                    if (Math.abs(gamma) <= 1e-15 * Math.sqrt(alpha * beta) || gamma == 0)
                        continue;
                    rotated = true;
                    double zeta = (beta - alpha) / (2 * gamma);
                    double t = Math.signum(zeta) / (Math.abs(zeta) + Math.sqrt(1 + zeta * zeta));
                    if (zeta == 0) t = 1;
                    double cos = 1 / Math.sqrt(1 + t * t);
                    double sin = cos * t;
                    for (int r = 0; r < m; r++) {
                        double a = work[r][p], b = work[r][q];
                        work[r][p] = cos * a - sin * b;
                        work[r][q] = sin * a + cos * b;
                    }
                    for (int r = 0; r < n; r++) {
                        double a = v[r][p], b = v[r][q];
                        v[r][p] = cos * a - sin * b;
                        v[r][q] = sin * a + cos * b;
                    }
                }
            }
            if (!rotated) break;
        }

        singularValues = new double[n];
        DenseMatrix left = new DenseMatrix(m, n);
        DenseMatrix right = new DenseMatrix(n, n);
        for (int c = 0; c < n; c++) {
            double norm = 0;
            for (int r = 0; r < m; r++) norm += work[r][c] * work[r][c];
            norm = Math.sqrt(norm);
            singularValues[c] = norm;
            for (int r = 0; r < m; r++) left.set(r, c, norm == 0 ? 0 : work[r][c] / norm);
            for (int r = 0; r < n; r++) right.set(r, c, v[r][c]);
        }
        u = transposed ? right : left;
        this.v = transposed ? left : right;
        valid = true;
        return true;
    }

    public boolean isValid() {
        return valid;
    }

    public DenseMatrix getU() {
        return u;
    }

    public DenseMatrix getV() {
        return v;
    }

    public double[] getSingularValues() {
        return singularValues;
    }

    private boolean valid = false;
    private DenseMatrix u;
    private DenseMatrix v;
    private double[] singularValues;

}
