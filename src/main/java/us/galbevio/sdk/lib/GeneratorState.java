/*
 * Turns a parsed AccelTrajectoryInput into a Trajectory, using settings kept across calls: the
 * algorithm, speed factor, minimum duration and optional velocity limits. generate checks the
 * waypoints against the rules of the chosen algorithm. It takes the given times or computes them
 * from positions and velocity limits, rescales them by the speed factor around the start time, and
 * passes everything to the matching solver. The setters store values as given, except velocity
 * limits, which are checked first.
 */
package us.galbevio.sdk.lib;

final class GeneratorState {

    /*
     * Holds the generator settings and computes trajectories from waypoints
     * with the selected algorithm.
     */

    // State
    private QpSolver solver = new QpSolver();
    private VelocityLimit[] velocityLimits = null;
    /**
     * Defaults to UnconstrainedQp; the one QpSolver above is reused by every generate call on this
     * state.
     */
    private TrajectoryAlgorithm algorithm = TrajectoryAlgorithm.UnconstrainedQp;

    // Properties
    private double minDuration = 1.0;
    private double speedFactor = 1.0;

    final Trajectory generate(AccelTrajectoryInput setup) {
        TrajectoryCoefficients solution;

        switch (algorithm) {
            case MinJerkPhase:
                // MinJerkPhase accepts only positions, and every one must be finite, so NaN
                // waypoints are rejected on this path.
                Check.check(!setup.hasVelocities() && !setup.hasAccelerations(),
                        "the selected trajectory algorithm does not support velocity or acceleration constraints");
                MatrixLike positions = setup.getPositions();
                Check.check(allFinite(positions),
                        "the selected trajectory algorithm requires positions to be finite");
                MatrixLike times = prepareTimes(setup);
                rescale(times);
                solution = PhaseSolver.solve(times, positions);
                break;

            case UnconstrainedQp:
                MatrixLike wpPositions = setup.getPositions();
                MatrixLike wpVelocities = setup.getVelocities();
                MatrixLike wpAccelerations = setup.getAccelerations();

                wpPositions.prepare();

                int columns = wpPositions.columns();

                // Validate problem specification
                Check.check(!hasInfinite(wpPositions), "positions may not contain inf");
                Check.check(!hasInfinite(wpVelocities), "velocities may not contain inf");
                Check.check(!hasInfinite(wpAccelerations), "accelerations may not contain inf");
                for (int i = 0; i < columns; i++) {
                    Check.check(Numbers.isFinite(wpPositions.get(0, i)), "start positions must always be finite");
                }

                times = prepareTimes(setup);
                rescale(times);
                solution = solver.solve(wpPositions, wpVelocities, wpAccelerations, times);
                break;

            default:
                // Reached only by an enum constant that has no case above.
                throw new IllegalStateException("Unhandled algorithm: " + algorithm);
        }

        return new Trajectory(solution);
    }

    private static boolean hasInfinite(MatrixLike matrix) {
        double[] buffer = matrix.toArray();
        int size = matrix.length();
        for (int i = 0; i < size; i++) {
            if (Double.isInfinite(buffer[i])) {
                return true;
            }
        }
        return false;
    }

    private static boolean allFinite(MatrixLike times) {
        return allFiniteUpTo(times.data, times.length());
    }

    private static boolean allFiniteUpTo(double[] entries, int size) {
        for (int i = 0; i < size; i++) {
            if (!Numbers.isFinite(entries[i])) {
                return false;
            }
        }
        return true;
    }

    private void rescale(MatrixLike times) {
        double startTime = times.data[0];

        // With a zero start both shifts would change nothing, so only the scale is applied.
        // Otherwise, with speedFactor 2 and times [2, 3, 4]: shift to [0, 1, 2], scale by 0.5 to
        // [0, 0.5, 1], shift back to [2, 2.5, 3]. A factor of 0 makes the scale 1/0 = Infinity.
        if (startTime == 0) {
            Check.scale(1.0 / speedFactor, times);
            return;
        }

        Check.shift(times, -startTime);
        Check.scale(1.0 / speedFactor, times);
        Check.shift(times, startTime);
    }

    private MatrixLike prepareTimes(AccelTrajectoryInput setup) {
        MatrixLike times = setup.getTimes();

        // Explicit times are returned unchanged; only missing times are computed.
        if (setup.hasTimes()) {
            return times;
        }

        // Automatic timing needs every position finite and velocity limits set. A missing duration
        // is passed on as NaN, and the same times matrix is handed to TimeComputer and then
        // returned.
        Check.check(allFinite(setup.getPositions()), "Free positions are only allowed in combination with a fully defined time vector");
        Check.checkState(velocityLimits != null, "Time needs to be fully specified. It can't be determined " +
                "automatically due to unspecified velocity limits");

        double duration = setup.hasDuration() ? setup.getDuration() : Double.NaN;
        TimeComputer.computeTimes(setup.getPositions(), velocityLimits, minDuration, duration, times);

        return times;
    }

    final double getSpeedFactor() {
        return speedFactor;
    }

    final void setSpeedFactor(double value) {
        speedFactor = value;
    }

    final String getAlgorithmKey() {
        return algorithm.key;
    }

    final void setAlgorithm(TrajectoryAlgorithm value) {
        algorithm = value;
    }

    final double getMinDuration() {
        return minDuration;
    }

    final void setMinDuration(double value) {
        minDuration = value;
    }

    final void setVelocityLimits(VelocityLimit[] setups) {
        // Validate problem specification
        Check.check(setups != null && setups.length > 0, "Velocity limits can't be empty");
        for (VelocityLimit setup : setups) {
            Check.check(setup.isFinite(), "Velocity limits must be finite");
        }

        // Keeps the caller's array itself, after checking that it is non-null and non-empty and
        // that each limit is finite.
        velocityLimits = setups;
    }

    final boolean hasVelocityLimits() {
        return velocityLimits != null;
    }

    final int getVelocityLimitCount() {
        // Unlike hasVelocityLimits, this throws with the given message when setVelocityLimits was
        // never called.
        return Check.checkNotNull(velocityLimits, "velocity limits haven't been setup").length;
    }

}
