/*
 * Operations on dense matrices. A result matrix is reshaped to fit and must not be one of the
 * inputs.
 */
package us.galbevio.sdk.lib;

/**
 * Dense-matrix arithmetic written as plain loops over get and set or over the row-major data
 * array. Each operation that produces a matrix reshapes its output first and then writes every
 * element, so the output's old contents never matter. The two-argument multiply and transpose are
 * the same transpose, and sum equals totalMass.
 */
public final class MatrixOps {

    private MatrixOps() {
    }

    /**
     * c = a * b
     */
    public static void multiply(MatrixBase a, MatrixBase b, MatrixBase c) {
        // Every argument must be a DenseMatrix at run time, or the cast throws ClassCastException.
        DenseMatrix left = (DenseMatrix) a;
        DenseMatrix right = (DenseMatrix) b;
        DenseMatrix out = (DenseMatrix) c;
        Check.checkArgument(left.getNumCols() == right.getNumRows(), "Dimension mismatch");
        final int n = left.getNumRows(), m = right.getNumCols(), inner = left.getNumCols();
        out.reshape(n, m);
        for (int r = 0; r < n; r++) {
            for (int col = 0; col < m; col++) {
                double sum = 0;
                // Example: a 2x3 times a 3x4 gives a 2x4 out, each element a sum of three
                // products.
                for (int k = 0; k < inner; k++) {
                    sum += left.get(r, k) * right.get(k, col);
                }
                out.set(r, col, sum);
            }
        }
    }

    /**
     * c = a * b'
     */
    public static void multiplyTransB(DenseMatrix a, DenseMatrix b, DenseMatrix c) {
        Check.checkArgument(a.getNumCols() == b.getNumCols(), "Dimension mismatch");
        c.reshape(a.getNumRows(), b.getNumRows());
        for (int r = 0; r < a.getNumRows(); r++) {
            for (int col = 0; col < b.getNumRows(); col++) {
                double sum = 0;
                for (int k = 0; k < a.getNumCols(); k++) {
                    // b is read by row, so element (r, col) is the dot product of row r of a with
                    // row col of b: a 2x3 and a 4x3 give a 2x4 c.
                    sum += a.get(r, k) * b.get(col, k);
                }
                c.set(r, col, sum);
            }
        }
    }

    /**
     * c = a * b
     */
    public static void multiplyInto(DenseMatrix a, DenseMatrix b, DenseMatrix c) {
        multiply(a, b, c);
    }

    /**
     * Writes the transpose of a into b.
     */
    public static void multiply(DenseMatrix a, DenseMatrix b) {
        b.reshape(a.getNumCols(), a.getNumRows());
        for (int r = 0; r < a.getNumRows(); r++) {
            for (int c = 0; c < a.getNumCols(); c++) {
                b.set(c, r, a.get(r, c));
            }
        }
    }

    /**
     * Writes the inverse of the square matrix a into out (Gauss-Jordan with partial pivoting).
     */
    public static void invert(DenseMatrix a, DenseMatrix out) {
        final int n = a.getNumRows();
        Check.checkArgument(n == a.getNumCols(), "Matrix must be square");
        // Works on an n x 2n copy [a | I], so a is left untouched; once the left half is reduced
        // to I, the right half holds the inverse.
        double[][] m = new double[n][2 * n];
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                m[r][c] = a.get(r, c);
            }
            m[r][n + r] = 1;
        }
        for (int col = 0; col < n; col++) {
            int pivot = col;
            for (int r = col + 1; r < n; r++) {
                // Partial pivoting: the row at or below col with the largest absolute entry in
                // this column becomes the pivot.
                if (Math.abs(m[r][col]) > Math.abs(m[pivot][col])) pivot = r;
            }
            // Only an exact zero is rejected; a tiny nonzero pivot passes.
            Check.checkArgument(m[pivot][col] != 0, "Matrix is singular");
            double[] swap = m[col];
            m[col] = m[pivot];
            m[pivot] = swap;
            double p = m[col][col];
            for (int c = 0; c < 2 * n; c++) m[col][c] /= p;
            for (int r = 0; r < n; r++) {
                double f = m[r][col];
                if (r == col || f == 0) continue;
                // Eliminates this column from every other row, above as well as below. Example: a
                // = [[2,0],[0,4]] scales row 0 to [1,0,0.5,0] and row 1 to [0,1,0,0.25], giving
                // the inverse [[0.5,0],[0,0.25]].
                for (int c = 0; c < 2 * n; c++) m[r][c] -= f * m[col][c];
            }
        }
        out.reshape(n, n);
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                out.set(r, c, m[r][n + c]);
            }
        }
    }

    /**
     * Writes the transpose of a into b.
     */
    public static void transpose(DenseMatrix a, DenseMatrix b) {
        multiply(a, b);
    }

    public static void fill(DenseMatrix a, double value) {
        java.util.Arrays.fill(a.data, 0, a.size(), value);
    }

    /**
     * a = alpha * a
     */
    public static void scale(double alpha, DenseMatrix a) {
        for (int i = 0; i < a.size(); i++) {
            a.data[i] *= alpha;
        }
    }

    /**
     * a = a / alpha
     */
    public static void divide(DenseMatrix a, double alpha) {
        for (int i = 0; i < a.size(); i++) {
            a.data[i] /= alpha;
        }
    }

    /**
     * @return the sum of all elements
     */
    public static double sum(DenseMatrix a) {
        return totalMass(a);
    }

    /**
     * @return the sum of all elements
     */
    public static double totalMass(DenseMatrix a) {
        double sum = 0;
        for (int i = 0; i < a.size(); i++) {
            sum += a.data[i];
        }
        return sum;
    }

}
