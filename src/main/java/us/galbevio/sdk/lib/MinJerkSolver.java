/*
 * Interpolates waypoints with one spline per value column and samples position, velocity and
 * acceleration from them. The constructor requires a single time column that starts at zero, never
 * decreases and has one row per value row. It then scales a time copy with the final time and
 * builds each joint's spline from that copy and the joint's column. evaluate turns the query time
 * and two nearby times into spline parameters and differentiates the samples numerically.
 */
package us.galbevio.sdk.lib;

/**
 * Uses one spline per dimension to compute state that passes through all given targets.
 */
public final class MinJerkSolver implements TrajectoryResult {

    public static TrajectoryResult create(DenseMatrix positions, DenseMatrix times) {
        return new MinJerkSolver(times, positions);
    }

    private MinJerkSolver(final DenseMatrix times, final DenseMatrix values) {
        Check.checkArgument(Check.requireNonNull(times).getNumRows() > 0, "Time vector can't be empty.");
        Check.checkArgument(times.getNumCols() == 1, "Time must be a column vector");
        Check.checkArgument(times.data[0] == 0, "Time vector must start at zero.");
        Check.checkArgument(times.getNumRows() == Check.requireNonNull(values).getNumRows(), "Rows must match");
        for (int i = 1; i < times.getNumRows(); i++) {
            Check.checkArgument(times.data[i] >= times.data[i - 1], "Time must be monotonically increasing");
        }

        numJoints = values.getNumCols();

        // Normalize the times
        final int numTimes = times.getNumRows();
        duration = times.data[numTimes - 1];
        final DenseMatrix scaledTimes = times.copy();
        MatrixOps.divide(scaledTimes, duration);
        final double[] time = scaledTimes.data;
        // vals is refilled column by column and handed to Splines.create for every joint.
        final double[] vals = new double[numTimes];

        // Create spline for each DOF
        splines = new Spline[numJoints];
        for (int joint = 0; joint < numJoints; joint++) {
            for (int i = 0; i < numTimes; i++) {
                vals[i] = values.getValue(i, joint);
            }
            splines[joint] = Splines.create(time, vals);
        }
    }

    @Override
    public final void evaluate(double time, PhaseLimits out) {
        // out must have exactly one slot per joint.
        Check.checkArgument(numJoints == out.size);

        // Sample at the normalized time and at small offsets for numerical differentiation
        final double dt = EMPTY_SPLINE.sample(time / duration);
        final double dp = EMPTY_SPLINE.sample((time + DI) / duration);
        final double dm = EMPTY_SPLINE.sample((time - DI) / duration);

        for (int i = 0; i < numJoints; i++) {
            final Spline spline = splines[i];
            final double queried = spline.sample(dt);
            final double queriedP = spline.sample(dp);
            final double queriedM = spline.sample(dm);

            out.positions[i] = queried;
            // These are central differences: velocity is (p+ - p-) / (2·DI) and acceleration is
            // (p+ + p- - 2p) / DI²; for example, samples 1.002, 1.000, 0.998 give velocity 0.004 /
            // 0.002 = 2 and acceleration 0.
            out.velocities[i] = (queriedP - queriedM) / DD;
            out.accelerations[i] = (queriedP + queriedM - 2 * queried) / Math.pow(DI, 2);
        }
    }

    @Override
    public final double getDuration() {
        return duration;
    }

    /**
     * Finite-difference step in query-time units; DD is the full width between the two side
     * samples.
     */
    private static final double DI = 1e-3; // numerical differentiation
    private static final double DD = DI + DI; // numerical differentiation

    private final int numJoints;
    private final Spline[] splines;
    private final double duration;
    /**
     * Only called in evaluate, to turn each scaled query time into the parameter passed to every
     * joint spline.
     */
    private static final Spline EMPTY_SPLINE = Splines.empty();

}
