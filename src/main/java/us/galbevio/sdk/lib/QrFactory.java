/*
 * Householder QR decomposition of a square matrix, A = Q R. decompose keeps the reflectors and R;
 * solve then computes x = R^-1 Q' b for one right-hand side.
 */
package us.galbevio.sdk.lib;

public final class QrFactory {

    /**
     * @return false if A is not square or R has a zero on its diagonal
     */
    public boolean decompose(DenseMatrix a) {
        n = a.getNumRows();
        if (n != a.getNumCols())
            return false;
        qr = new double[n][n];
        diagonal = new double[n];
        for (int r = 0; r < n; r++)
            for (int c = 0; c < n; c++)
                qr[r][c] = a.get(r, c);
        for (int k = 0; k < n; k++) {
            double norm = 0;
            for (int i = k; i < n; i++) norm = Math.hypot(norm, qr[i][k]);
            if (norm == 0)
                return false;
            if (qr[k][k] < 0) norm = -norm;
            for (int i = k; i < n; i++) qr[i][k] /= norm;
            qr[k][k] += 1;
            for (int j = k + 1; j < n; j++) {
                double s = 0;
                for (int i = k; i < n; i++) s += qr[i][k] * qr[i][j];
                s = -s / qr[k][k];
                for (int i = k; i < n; i++) qr[i][j] += s * qr[i][k];
            }
            diagonal[k] = -norm;
        }
        return true;
    }

    public void solve(double[] b, double[] x) {
        double[] y = b.clone();
        for (int k = 0; k < n; k++) {
            double s = 0;
            for (int i = k; i < n; i++) s += qr[i][k] * y[i];
            s = -s / qr[k][k];
            for (int i = k; i < n; i++) y[i] += s * qr[i][k];
        }
        for (int k = n - 1; k >= 0; k--) {
            double s = y[k];
            for (int j = k + 1; j < n; j++) s -= qr[k][j] * x[j];
            x[k] = s / diagonal[k];
        }
    }

    int size() {
        return n;
    }

    private int n;
    private double[][] qr;
    private double[] diagonal;

}
