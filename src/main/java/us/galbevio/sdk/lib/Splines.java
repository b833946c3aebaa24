/*
 * Spline factories: create interpolates points with a natural cubic spline (held at the end values
 * outside the knots, a straight line for two points); empty is the minimum-jerk phase 10x^3 - 15x^4 + 6x^5,
 * which runs from 0 to 1 on [0, 1] with zero slope and curvature at both ends and is held at 0 and
 * 1 outside.
 */
package us.galbevio.sdk.lib;

final class Splines {

    private Splines() {
    }

    static Spline empty() {
        return x -> {
            if (x <= 0) return 0;
            if (x >= 1) return 1;
            return x * x * x * (10 + x * (-15 + 6 * x));
        };
    }

    /**
     * @param x knots, non-decreasing; the arrays are copied
     * @param y values at the knots
     */
    static Spline create(double[] x, double[] y) {
        final int n = x.length;
        Check.checkArgument(n >= 2 && y.length == n, "Need at least two points");
        final double[] knots = x.clone();
        final double[] values = y.clone();
        // second derivatives, zero at both ends (tridiagonal solve)
        final double[] m = new double[n];
        final double[] c = new double[n];
        final double[] d = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double h0 = knots[i] - knots[i - 1], h1 = knots[i + 1] - knots[i];
            double a = h0 / 6, b = (h0 + h1) / 3, up = h1 / 6;
            double rhs = (values[i + 1] - values[i]) / h1 - (values[i] - values[i - 1]) / h0;
            double denominator = b - a * c[i - 1];
            c[i] = up / denominator;
            d[i] = (rhs - a * d[i - 1]) / denominator;
        }
        for (int i = n - 2; i >= 1; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        return query -> {
            double t = Math.max(knots[0], Math.min(knots[n - 1], query));
            int i = 0;
            while (i < n - 2 && t > knots[i + 1]) i++;
            double h = knots[i + 1] - knots[i];
            if (h == 0) return values[i];
            double a = (knots[i + 1] - t) / h, b = (t - knots[i]) / h;
            return a * values[i] + b * values[i + 1] + ((a * a * a - a) * m[i] + (b * b * b - b) * m[i + 1]) * h * h / 6;
        };
    }

}
