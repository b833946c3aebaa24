/*
 * Builds a multi-axis trajectory that passes through positions p at times t. Each column of p is
 * one axis and gets an interpolating spline over the shared knot times, wrapped in a
 * CubicSplineSegment. Times are validated and must start at zero.
 */
package us.galbevio.sdk.lib;

public final class SplineTrajectoryFactory {

    public static MultiAxisTrajectory create(final ComplexDoubleMatrix _t, final ComplexDoubleMatrix _p) {
        final ComplexDoubleMatrix t = _t;
        final ComplexDoubleMatrix p = _p;

        // Check for valid input
        TimeVectors.validateTimes(t.data, t.size());
        Preconditions2.checkState(t.data[0] == 0.0, "This trajectory algorithm requires the time vector to start at zero.");

        // Determine input size
        final int numAxes = p.getNumCols();
        final int numKnots = t.getNumRows();
        int knotIndex;

        // Copy input vectors
        final ComplexDoubleMatrix t2 = t.copy();
        final double endTime = t2.data[numKnots - 1];
        final double startTime = t2.data[0];

        // Set up output vector
        final PiecewiseCurve[] result = new PiecewiseCurve[numAxes];
        double[] knots = t2.data;
        // Refilled with the current axis column before each spline is created.
        final double[] pCol = new double[numKnots]; // helper array for axis vector

        // Iterate over each axis
        for (int axisIndex = 0; axisIndex < numAxes; axisIndex++) {

            // Load axis vector p
            for (knotIndex = 0; knotIndex < numKnots; knotIndex++) {
                pCol[knotIndex] = p.get(knotIndex, axisIndex);
            }

            // Create a spline interpolant for this axis
            ScalarFunction interpolant = SplineFactory.createSpline(knots, pCol);

            // Save the spline
            result[axisIndex] = new CubicSplineSegment(interpolant).init(knots, null, numKnots);

        }

        return new MultiAxisTrajectory(result);
    }

}
