/*
 * Generates per-axis polynomial trajectories from waypoint positions, velocities, accelerations
 * and times. For each axis, ConstraintBuilder packs that column of p, v and a into an N x 3 array.
 * The shared ConstraintSolver turns it, with the times, into six coefficients for each of the N -
 * 1 segments. Those coefficients back a PolynomialSegments curve. Builder and solver are instance
 * fields, so every call on one instance reuses the same state.
 */
package us.galbevio.sdk.lib;

import lombok.SneakyThrows;

public final class TrajectoryGenerator {

    // Pre-initialized workspace
    private final ConstraintBuilder constraintBuilder = new ConstraintBuilder();
    /**
     * Every call wraps this field in try-with-resources, so it is closed at the end of each call
     * and used again by the next.
     */
    private final ConstraintSolver workspace = new ConstraintSolver();

    /**
     * Generates a trajectory through the given waypoints
     *
     * @param p positions
     * @param v velocities
     * @param a accelerations
     * @param t times
     * @return configured trajectory
     */
    public final MultiAxisTrajectory generate(final ComplexDoubleMatrix p, final ComplexDoubleMatrix v,
                                              final ComplexDoubleMatrix a, final ComplexDoubleMatrix t) {

        // Copy the input vectors
        final ComplexDoubleMatrix t2 = t.copy();

        // Create the output
        final int numCols = p.getNumCols();
        // One coefficient matrix per axis, created empty and resized to (N-1) x 6 during solving.
        final ComplexDoubleMatrix[] coefficients = new ComplexDoubleMatrix[numCols];
        for (int i = 0; i < coefficients.length; i++) {
            coefficients[i] = Positions.createEmpty();
        }

        // Go solve the trajectory
        final PiecewiseCurve[] result = generateSegments(p, v, a, t2, coefficients);

        // Return the result
        return new MultiAxisTrajectory(result);
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from solving or closing propagate without
     * being declared.
     */
    @SneakyThrows
    private PiecewiseCurve[] generateSegments(final ComplexDoubleMatrix p, final ComplexDoubleMatrix v,
                                              final ComplexDoubleMatrix a, final ComplexDoubleMatrix t,
                                              ComplexDoubleMatrix[] outCoeffs) {

        int i;

        // Check for valid input
        final int numPoints = t.size();
        TimeVectors.validateTimes(t.data, numPoints);

        // Init result
        final int numAxes = p.getNumCols();
        final PiecewiseCurve[] result = new PiecewiseCurve[numAxes];
        // The caller must supply exactly one coefficient matrix per axis.
        Checks.check(outCoeffs.length == numAxes, "Unexpected number of coefficients");

        try (final ConstraintSolver solver = this.workspace) {

            for (i = 0; i < numAxes; i++) {
                // Load the constraints for this axis
                this.constraintBuilder.loadConstraints(p, v, a, i);

                // Set the output to the correct size
                outCoeffs[i].resize(numPoints - 1, 6, false);

                // Solve for the coefficients of this axis
                solver.solve(t.data, this.constraintBuilder.getCoefficients(), numPoints, outCoeffs[i].data);

                // Save the results
                result[i] = new PolynomialSegments().init(t.data, outCoeffs[i].data, numPoints);
            }
        }

        // Return the result
        return result;
    }

    /**
     * Solves the coefficients for a single axis
     */
    @SneakyThrows
    public final ComplexDoubleMatrix evaluateAt(final ComplexDoubleMatrix p, final ComplexDoubleMatrix v,
                                                final ComplexDoubleMatrix a, final ComplexDoubleMatrix t,
                                                final int axis, ComplexDoubleMatrix result) {

        // Dimension the solver
        final int numRows = t.size();

        // Unlike generate, this skips time validation, builds no curve and writes straight into
        // the caller's result, resized to (N-1) x 6.
        try (ConstraintSolver solver = this.workspace) {

            // Load the constraints for this axis
            this.constraintBuilder.loadConstraints(p, v, a, axis);

            // Solve for the coefficients of this axis
            result.resize(numRows - 1, 6, false);
            solver.solve(t.data, this.constraintBuilder.getCoefficients(), numRows, result.data);
        }

        return result;
    }
}
