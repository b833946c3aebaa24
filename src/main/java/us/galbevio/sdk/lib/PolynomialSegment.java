/*
 * Evaluates one joint's piecewise quintic at a time. It looks up the segment that holds the time,
 * then computes position and its first two derivatives from that segment's six coefficients. Times
 * are used as given, not relative to the segment start, which matches how PlannerSettings fits the
 * coefficients.
 */
package us.galbevio.sdk.lib;

public final class PolynomialSegment {

    PolynomialSegment(TimeIndexer timeIndex, DenseMatrix coeffs) {
        this.timeIndex = timeIndex;
        this.coefficients = coeffs;
    }

    public final void evaluate(double time, double[] position, double[] velocity, double[] acceleration, int i) {

        // Precompute operands
        double t1 = time;
        double t2 = t1 * time;
        double t3 = t2 * time;
        double t4 = t3 * time;
        double t5 = t4 * time;

        // Find index so we can skip all other values
        int idx = timeIndex.findSegment(time);
        double c0 = coefficients.getValue(idx, 0);
        double c1 = coefficients.getValue(idx, 1);
        double c2 = coefficients.getValue(idx, 2);
        double c3 = coefficients.getValue(idx, 3);
        double c4 = coefficients.getValue(idx, 4);

        // Example: coefficients 0, 0, 0, 0, 2, 1 at time 3 give position 7, velocity 2 and
        // acceleration 0.
        position[i] = c0 * t5 + c1 * t4 + c2 * t3 + c3 * t2 + c4 * t1 + coefficients.getValue(idx, 6 - 1);

        // Velocity and acceleration are the first and second derivatives of the same quintic, term
        // by term.
        velocity[i] = c0 * 5 * t4 + c1 * 4 * t3 + c2 * 3 * t2 + c3 * 2 * t1 + c4;

        acceleration[i] = c0 * 20 * t3 + c1 * 12 * t2 + c2 * 6 * t1 + c3 * 2;
    }

    /**
     * Splines are represented as a set of vectors, one per segment.
     * The coefficients are for a polynomial in the form:
     * <pre> out = {@code c(1)*t^5 + c(2)*t^4 + c(3)*t^3 + c(4)*t^2 + c(5)*t + c(6);}</pre>
     */
    private final TimeIndexer timeIndex; // Knots (i.e. x values)
    private final DenseMatrix coefficients; // One row per segment, with 6 values ordered in reverse powers

}
