/*
 * Turns parsed waypoints into a trajectory sampler using the chosen algorithm. Both algorithms
 * validate their inputs, take segment times either from the waypoints or from joint velocity
 * limits, scale those times by 1/speedFactor, and pass them to a solver. Velocity limits come from
 * setVelocityLimits when set, and otherwise from the kinematics' limited joints. One of the two
 * must therefore be supplied before planning without a full time vector.
 */
package us.galbevio.sdk.lib;

final class TrajectoryPlanner {

    // Options
    private PlannerSettings settings = new PlannerSettings();
    /**
     * Reused buffer for limits read from the kinematics; it is reallocated only when the joint
     * count changes.
     */
    private double[] cachedLimits = null;
    private TrajectoryAlgorithm algorithm = TrajectoryAlgorithm.MinJerkPhase;

    // External Options
    private double minDuration = 1.0;
    /**
     * Segment times are divided by this factor, so 2.0 halves every time.
     */
    private double speedFactor = 1.0;
    private KinematicsSolver kinematics = null;

    /**
     * Computes an optimal segment time and then generates a trajectory that satisfies
     * position, velocity and acceleration constraints.
     */
    final TrajectorySampler plan(WaypointTrajectoryParser traj) {

        TrajectoryResult planner;
        switch (algorithm) {
            case MinJerkPhase:

                // check if feasible
                Check.checkArgument(!traj.hasVelocities() && !traj.hasAccelerations(),
                        "the selected trajectory algorithm does not support velocity or acceleration constraints");

                DenseMatrix positions = traj.getPositions();

                // some algorithms may not support free positions
                Check.checkArgument(isFinite(positions), "the selected trajectory algorithm requires positions to be finite");

                // optimal duration
                DenseMatrix limits = computeLimits(traj);
                // For example, times [0, 1, 3] with a speed factor of 2 become [0, 0.5, 1.5].
                MatrixOps.scale(1 / speedFactor, limits);
                planner = MinJerkSolver.create(positions, limits);
                break;
            case UnconstrainedQp:

                // Inputs
                DenseMatrix positions_ = traj.getPositions();
                DenseMatrix velocities_ = traj.getVelocities();
                DenseMatrix acc_ = traj.getAccelerations();
                int numJoints = positions_.getNumCols();

                // Request fields only contain finite values or nan
                Check.checkArgument(!hasInfinity(positions_), "positions may not contain inf");
                Check.checkArgument(!hasInfinity(velocities_), "velocities may not contain inf");
                Check.checkArgument(!hasInfinity(acc_), "accelerations may not contain inf");
                for (int i = 0; i < numJoints; i++) {
                    Check.checkArgument(Numbers.isFinite(positions_.get(0, i)), "start positions must always be finite");
                }

                // optimal duration
                limits = computeLimits(traj);
                MatrixOps.scale(1 / speedFactor, limits);

                planner = QpSolver.create(settings, positions_, velocities_, acc_, limits);
                break;
            default:
                throw new IllegalStateException("Unhandled algorithm: " + algorithm);
        }

        // The phase limits are sized by the column count of the positions, one per joint.
        return new TrajectorySampler(planner, new PhaseLimits(traj.getPositions().getNumCols()));
    }

    /**
     * Scans m.size() entries of the backing array and returns on the first infinity.
     */
    private static boolean hasInfinity(DenseMatrix m) {
        double[] data = m.getData();
        int size = m.size();
        for (int i = 0; i < size; i++) {
            if (Double.isInfinite(data[i]))
                return true;
        }
        return false;
    }

    private static boolean isFinite(DenseMatrix m) {
        return allFinite(m.data, m.size());
    }

    private static boolean allFinite(double[] values, int len) {
        for (int i = 0; i < len; i++) {
            if (!Numbers.isFinite(values[i]))
                return false;
        }
        return true;
    }

    /**
     * Returns the waypoint time matrix when time is fully defined. Otherwise TimeScaler fills that
     * matrix from the positions, velocity limits, minDuration and the optional duration, which is
     * NaN when absent. The caller then scales the same matrix.
     */
    private DenseMatrix computeLimits(WaypointTrajectoryParser traj) {
        DenseMatrix out = traj.getTime();

        if (traj.hasTime()) {
            // Time is fully defined
            return out;
        }

        // Deriving times needs every position finite, so free positions require a full time
        // vector.
        Check.checkArgument(isFinite(traj.getPositions()), "free positions are only allowed in combination with a fully defined time vector");

        double[] velocityLimits = getVelocityLimits();
        Check.checkArgument(allFinite(velocityLimits, velocityLimits.length), "velocity limits must be finite");

        // If necessary, compute optimal duration based on joint limits
        TimeScaler.computeTimeVector(traj.getPositions(),
                getVelocityLimits(),
                minDuration,
                traj.hasDuration() ? traj.getDuration() : Double.NaN,
                out);

        return out;
    }

    final double getSpeedFactor() {
        return speedFactor;
    }

    final void setSpeedFactor(double factor) {
        this.speedFactor = factor;
    }

    final String getAlgorithmName() {
        return algorithm.key;
    }

    final void setAlgorithm(TrajectoryAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    final double getMinDuration() {
        return minDuration;
    }

    final void setMinDuration(double minDuration) {
        this.minDuration = minDuration;
    }

    final void setKinematics(KinematicsSolver kinematicsSolver) {
        this.kinematics = kinematicsSolver;
    }

    /**
     * Throws if no kinematics solver is set; the count is the arm model's limited joints.
     */
    final int getDofCount() {
        Check.checkNotNull(kinematics, "HebiKinematics has not been set");
        return kinematics.getArmModel().getLimitedJointCount();
    }

    private double[] getVelocityLimits() {
        // Limits set directly take precedence over the kinematics' joint limits.
        if (velocityLimits != null) return velocityLimits;

        // lazy init
        int dofCount = getDofCount();
        if (cachedLimits == null || cachedLimits.length != dofCount)
            cachedLimits = new double[dofCount];

        // copy limit values
        JointList joints = kinematics.getArmModel();
        int i = 0;
        // Fills cachedLimits in iteration order with each joint's max velocity; the buffer was
        // sized by getLimitedJointCount.
        for (LimitedBody joint : joints.getLimitedJoints()) {
            cachedLimits[i] = joint.getMaxVelocity();
            i++;
        }

        return cachedLimits;
    }

    // Velocity limits set directly, in place of the kinematics' joint limits
    private double[] velocityLimits = null;

    /**
     * Passing null falls back to the kinematics' joint limits.
     */
    final void setVelocityLimits(double[] limits) {
        this.velocityLimits = limits;
    }

}
