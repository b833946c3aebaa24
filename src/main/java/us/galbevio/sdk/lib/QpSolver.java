/*
 * Wraps the per-joint polynomial segments produced by PlannerSettings.solve as a trajectory.
 * create checks that the times start at zero, takes the last time as the duration and lets the
 * planner fit the segments. evaluate asks each segment to write its joint's state into slot i of
 * the output.
 */
package us.galbevio.sdk.lib;

public final class QpSolver implements TrajectoryResult {

    public static QpSolver create(PlannerSettings planner, DenseMatrix positions,
                                  DenseMatrix velocities, DenseMatrix accelerations, DenseMatrix times) {
        Check.checkArgument(times.data[0] == 0, "time must start at zero");
        final double duration = times.data[times.getNumElements() - 1];
        PolynomialSegment[] segments = planner.solve(positions, velocities, accelerations, times);
        return new QpSolver(segments, duration);
    }

    private QpSolver(PolynomialSegment[] segments, double duration) {
        this.segments = segments;
        this.duration = duration;
    }

    @Override
    public final void evaluate(double time, PhaseLimits out) {
        // There is one segment object per joint, so out must have exactly that many slots.
        Check.checkArgument(out.size == segments.length, "state dimensions don't match");
        for (int i = 0; i < segments.length; i++) {
            segments[i].evaluate(time, out.positions, out.velocities, out.accelerations, i);
        }
    }

    @Override
    public final double getDuration() {
        return duration;
    }

    private PolynomialSegment[] segments;
    private double duration;

}
