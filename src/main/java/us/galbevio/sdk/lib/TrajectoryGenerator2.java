/*
 * The first part's trajectory generator: the planner's settings (minimum duration, speed
 * factor), velocity limits set on it directly, and a time estimate for a move. Unconstrained
 * QP is its default algorithm.
 */
package us.galbevio.sdk.lib;

final class TrajectoryGenerator2 {

    private final TrajectoryPlanner planner = new TrajectoryPlanner();
    /**
     * Stays null until setVelocityLimits succeeds. While it is null, generate requires fully
     * specified times and evaluate requires limits in its options.
     */
    private VelocityLimit[] velocityLimits = null;

    TrajectoryGenerator2() {
        planner.setAlgorithm(TrajectoryAlgorithm.UnconstrainedQp);
    }

    final TrajectoryWrapper generate(WaypointParser waypoints) {
        WaypointTrajectoryParser parser = waypoints.parser;
        // Fails when no velocity limits are stored and the parser lacks times. With stored limits,
        // the times may be left for the planner to determine.
        Check.checkState(velocityLimits != null || parser.hasTime(), "Time needs to be fully specified. It can't be " +
                "determined automatically due to unspecified velocity limits");
        TrajectorySampler trajectory = planner.plan(parser);
        // the planner leaves the waypoint times, scaled by the speed factor, in the parser's time buffer
        DenseMatrix times = parser.getTime();
        // Copies column 0 of the time matrix, one entry per waypoint row.
        double[] waypointTimes = new double[times.getNumRows()];
        for (int i = 0; i < waypointTimes.length; i++)
            waypointTimes[i] = times.get(i, 0);
        return new TrajectoryWrapper(trajectory, waypointTimes);
    }

    /**
     * @return the estimated time of each waypoint, the first at 0
     */
    final Object evaluate(TrajectoryOptions options) {
        DenseMatrix positions = options.getPositions();
        int joints = positions.getNumCols();
        int steps = positions.getNumRows();
        // Limits given in the options take precedence. Otherwise the stored limits are used, and
        // their count must equal the number of position columns.
        double[] velocity = options.hasVelocityLimits() ? perJoint(options.getVelocityLimits(), joints, "velocity") : getSpeeds(joints);
        // without acceleration limits the profile reads zeros: the linear rule (Default) ignores
        // them, the trapezoid and Fabian rules reject them
        double[] acceleration = options.hasAccelerationLimits() ? perJoint(options.getAccelerationLimits(), joints, "acceleration") : new double[joints];
        // The profile writes into a new steps x 1 matrix, and its data array is returned with one
        // time per waypoint row.
        double[] times = options.getHeuristic().createProfile(options.getFabianConstant())
                .computeTimes(positions, velocity, acceleration, new DenseMatrix(steps, 1)).data;
        // Dividing by the speed factor stretches or shrinks the times. With a factor of 0.5, a
        // time of 2 s becomes 4 s.
        if (options.isApplyScalingStep()) {
            for (int i = 0; i < steps; i++)
                times[i] /= planner.getSpeedFactor();
        }
        return times;
    }

    /**
     * A single value is broadcast, so {2} with 3 joints gives {2, 2, 2}. An array whose length
     * matches is returned as is, without a copy, and any other length fails.
     */
    private static double[] perJoint(double[] limits, int joints, String name) {
        Check.checkArgument(limits.length == joints || limits.length == 1, "Expected one " + name + " limit per joint");
        if (limits.length == joints)
            return limits;
        double[] out = new double[joints];
        java.util.Arrays.fill(out, limits[0]);
        return out;
    }

    /**
     * Fails if no limits are stored or if their count differs from the joint count.
     */
    private double[] getSpeeds(int joints) {
        Check.checkState(velocityLimits != null, "Time can't be estimated due to unspecified velocity limits");
        Check.checkArgument(velocityLimits.length == joints, "Expected one velocity limit per joint");
        double[] speeds = new double[joints];
        for (int i = 0; i < joints; i++)
            speeds[i] = velocityLimits[i].getSpeed();
        return speeds;
    }

    final String getAlgorithmKey() {
        return planner.getAlgorithmName();
    }

    final void setAlgorithm(AlgorithmType type) {
        // Any type other than MinJerkPhase maps to UnconstrainedQp.
        planner.setAlgorithm(type == AlgorithmType.MinJerkPhase ? TrajectoryAlgorithm.MinJerkPhase : TrajectoryAlgorithm.UnconstrainedQp);
    }

    final double getMinDuration() {
        return planner.getMinDuration();
    }

    final void setMinDuration(double minDuration) {
        planner.setMinDuration(minDuration);
    }

    final double getSpeedFactor() {
        return planner.getSpeedFactor();
    }

    final void setSpeedFactor(double speedFactor) {
        planner.setSpeedFactor(speedFactor);
    }

    final void setVelocityLimits(VelocityLimit[] limits) {
        // Every limit is checked before any field changes, so a rejected call keeps the previous
        // limits and planner speeds.
        Check.checkArgument(limits != null && limits.length > 0, "Velocity limits can't be empty");
        double[] speeds = new double[limits.length];
        for (int i = 0; i < limits.length; i++) {
            Check.checkArgument(limits[i].isFinite(), "Velocity limits must be finite");
            speeds[i] = limits[i].getSpeed();
        }
        // The array reference is kept as given, and the planner receives only the extracted
        // speeds.
        velocityLimits = limits;
        planner.setVelocityLimits(speeds);
    }

    final boolean hasVelocityLimits() {
        return velocityLimits != null;
    }

    final int getVelocityLimitCount() {
        // Fails when setVelocityLimits has not yet succeeded.
        return Check.checkNotNull(velocityLimits, "velocity limits haven't been setup").length;
    }

}
