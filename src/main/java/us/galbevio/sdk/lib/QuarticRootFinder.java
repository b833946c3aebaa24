/*
 * Finds real roots of a x^4 + b x^3 + c x^2 + d x + e. It divides by a, loads the monic
 * coefficients into a 4x4 companion matrix and takes its eigenvalues. Those with an imaginary part
 * below 1e-12 are returned as real roots. The matrix and eigen solver are created on the first
 * call and reused by later ones.
 */
package us.galbevio.sdk.lib;

/**
 * Find real roots of equations of the 4th-order
 * <p>
 * c0 + c1 x^1 + c2 * x^2 + c3 * x^3 + c4 * x^4 = 0
 */
public final class QuarticRootFinder {

    /**
     * roots needs room for four values; only the first returned-count entries are written, and
     * complex pairs are skipped.
     */
    public final int findRealRoots(final double a, final double b, final double c,
                                   final double d, final double e, final double[] roots) {

        // A leading coefficient with magnitude below 1e-12 throws IllegalArgumentException.
        Preconditions.checkArgument(NumericUtil.isNonZero(a), "input is not a quintic polynomial");

        // Set up companion matrix
        if (this.companion == null) {
            this.companion = new ComplexDoubleMatrix(4, 4);
            this.eigenSolver = new EigenSolver(4, false, EigenOptions.DEFAULT);
        }
        ComplexDoubleMatrix m = this.companion;
        // Negated monic coefficients fill the companion's last column. Example: x^4 - 1 gives r1 =
        // 1 and the rest 0; the eigenvalues are ±1 and ±i, so 2 roots are returned.
        final double r4 = -b / a;
        final double r3 = -c / a;
        final double r2 = -d / a;
        final double r1 = -e / a;
        m = loadCompanion(r4, r3, r2, r1, m);
        this.companion = m;

        // Compute the eigenroots
        Preconditions.checkState(this.eigenSolver.decompose(this.companion), "Eigenvalue decomposition failed");

        int numRealRoots = 0;
        for (int i = 0; i < 4; i++) {
            Complex eigen_i = this.eigenSolver.getEigenvalue(i);
            if (NumericUtil.isZero(eigen_i.imag)) {
                roots[numRealRoots++] = eigen_i.real;
            }
        }
        return numRealRoots;
    }

    private ComplexDoubleMatrix companion;
    private EigenSolver eigenSolver;

    // Loads a companion matrix for the quartic polynomial
    private static ComplexDoubleMatrix loadCompanion(final double r4, final double r3, final double r2, final double r1,
                                                     ComplexDoubleMatrix m) {

        // Indices 4, 9 and 14 hold ones beside the diagonal and 3, 7, 11 and 15 hold r1..r4;
        // either storage order yields a matrix with the same eigenvalues.
        if (m == null) {
            m = new ComplexDoubleMatrix(4, 4);
        } else if (m.getNumRows() != 4 || m.getNumCols() != 4) {
            m.resize(4, 4, false);
        }

        double[] data = m.data;
        data[0] = 0.0;
        data[1] = 0.0;
        data[2] = 0.0;
        data[3] = r1;

        data[4] = 1.0;
        data[5] = 0.0;
        data[6] = 0.0;
        data[7] = r2;

        data[8] = 0.0;
        data[9] = 1.0;
        data[10] = 0.0;
        data[11] = r3;

        data[12] = 0.0;
        data[13] = 0.0;
        data[14] = 1.0;
        data[15] = r4;

        return m;
    }

}
