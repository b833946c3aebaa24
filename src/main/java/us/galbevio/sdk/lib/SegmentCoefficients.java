/*
 * Holds one segment's quintic, with c0 as the constant term and c5 as the t^5 coefficient.
 * evaluate returns position, velocity or acceleration at local time t by differentiating term by
 * term, while toString prints the coefficients highest order first.
 */
package us.galbevio.sdk.lib;

import java.util.Locale;

/**
 * An analytically defined polynomial curve
 */
final class SegmentCoefficients {

    public double c0, c1, c2, c3, c4, c5;

    public double evaluate(double t, TrajectoryQuantity variable) {
        final double t2 = t * t, t3 = t2 * t, t4 = t3 * t, t5 = t4 * t;
        switch (variable) {
            case Position:
                return c5 * t5 + c4 * t4 + c3 * t3 + c2 * t2 + c1 * t + c0;
            case Velocity:
                return t4 * c5 * 5 + t3 * c4 * 4 + t2 * c3 * 3 + t * c2 * 2 + c1;
            case Acceleration:
                return t3 * c5 * 20 + t2 * c4 * 12 + t * c3 * 6 + 2 * c2;
            default:
                throw new AssertionError("Unknown variable: " + variable);
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "[%.4f, %.4f, %.4f, %.4f, %.4f, %.4f]", c5, c4, c3, c2, c1, c0);
    }

}
