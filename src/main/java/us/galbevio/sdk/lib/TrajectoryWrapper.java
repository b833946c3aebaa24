/*
 * A planned trajectory as the first part's HebiTrajectory reads it: its times (it starts at 0),
 * its state at given times, its waypoint times, and the bounds of each joint's position, velocity
 * and acceleration with the times they occur.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.TrajectoryBoundsStruct;
import us.galbevio.sdk.matlab.structs.TrajectoryStateStruct;

final class TrajectoryWrapper {

    private final TrajectorySampler sampler;
    private final double[] waypointTimes;

    TrajectoryWrapper(TrajectorySampler sampler, double[] waypointTimes) {
        this.sampler = Check.checkNotNull(sampler);
        // A null sampler is refused here. The times array is kept without a copy, but
        // getWaypointTimes hands out clones.
        this.waypointTimes = waypointTimes;
    }

    final double getDuration() {
        return sampler.getDuration();
    }

    final double getStartTime() {
        // The trajectory always starts at 0 s.
        return 0;
    }

    final double getEndTime() {
        return sampler.getDuration();
    }

    final TrajectoryStateStruct sample(TimeVectorParser times) {
        return (TrajectoryStateStruct) sampler.sample(times);
    }

    final Object getWaypointTimes() {
        return waypointTimes.clone();
    }

    /**
     * Samples each waypoint step on a fine grid, then narrows each extreme down by golden-section
     * search around the grid point that held it.
     */
    final TrajectoryBoundsStruct getBounds() {
        final int joints = sampler.getJointCount();
        final TrajectoryBoundsStruct bounds = new TrajectoryBoundsStruct(joints);
        // Grouping the three quantities by q (0 position, 1 velocity, 2 acceleration) lets one
        // loop fill them all. Row 0 of each bounds field holds one value per joint.
        final double[][][] min = {bounds.minPosition, bounds.minVelocity, bounds.minAcceleration};
        final double[][][] minTime = {bounds.minPositionTime, bounds.minVelocityTime, bounds.minAccelerationTime};
        final double[][][] max = {bounds.maxPosition, bounds.maxVelocity, bounds.maxAcceleration};
        final double[][][] maxTime = {bounds.maxPositionTime, bounds.maxVelocityTime, bounds.maxAccelerationTime};
        final double[][][] maxAbs = {bounds.maxAbsPosition, bounds.maxAbsVelocity, bounds.maxAbsAcceleration};
        final double[][][] maxAbsTime = {bounds.maxAbsPositionTime, bounds.maxAbsVelocityTime, bounds.maxAbsAccelerationTime};
        // One PhaseLimits is reused for every evaluation, both on the grid and during refinement.
        final PhaseLimits state = new PhaseLimits(joints);

        // grid
        final int perStep = 200;
        // Uses 200 samples per waypoint interval. For example, 4 waypoints give 600 intervals and
        // 601 samples including both ends, and fewer than two waypoints still give 200.
        final int samples = perStep * Math.max(1, waypointTimes.length - 1);
        // With a 3 s duration and 600 intervals, dt is 0.005 s.
        final double dt = getDuration() / samples;
        for (int k = 0; k <= samples; k++) {
            final double t = k * dt;
            evaluate(t, state);
            for (int q = 0; q < 3; q++) {
                for (int j = 0; j < joints; j++) {
                    final double value = valueOf(state, q, j);
                    // The first sample seeds both the minimum and the maximum, so no sentinel
                    // start value is needed.
                    if (k == 0 || value < min[q][0][j]) {
                        min[q][0][j] = value;
                        minTime[q][0][j] = t;
                    }
                    if (k == 0 || value > max[q][0][j]) {
                        max[q][0][j] = value;
                        maxTime[q][0][j] = t;
                    }
                }
            }
        }

        // refine, then take the larger magnitude as the absolute maximum
        for (int q = 0; q < 3; q++) {
            for (int j = 0; j < joints; j++) {
                // A sign of -1 makes the search seek the smallest value, and 1 the largest.
                refine(q, j, -1, min[q][0], minTime[q][0], dt, state);
                refine(q, j, 1, max[q][0], maxTime[q][0], dt, state);
                // On equal magnitudes the maximum's value and time are kept, because the
                // comparison is strict.
                final boolean minIsLarger = Math.abs(min[q][0][j]) > Math.abs(max[q][0][j]);
                maxAbs[q][0][j] = Math.abs(minIsLarger ? min[q][0][j] : max[q][0][j]);
                maxAbsTime[q][0][j] = minIsLarger ? minTime[q][0][j] : maxTime[q][0][j];
            }
        }
        return bounds;
    }

    private void refine(int q, int j, int sign, double[] values, double[] times, double dt, PhaseLimits state) {
        // The ratio is about 0.618. The search interval spans one grid step on each side of the
        // grid extreme, clamped to [0, duration].
        final double ratio = (Math.sqrt(5) - 1) / 2;
        double a = Math.max(0, times[j] - dt);
        double b = Math.min(getDuration(), times[j] + dt);
        // Sixty rounds shrink the interval by 0.618^60, about 3e-13 of its starting width of up to
        // 2 dt.
        for (int i = 0; i < 60; i++) {
            final double c = b - ratio * (b - a);
            final double d = a + ratio * (b - a);
            // Keeps the side whose probe is larger after multiplying by sign. Both probes are
            // evaluated afresh on each round.
            if (sign * at(c, q, j, state) > sign * at(d, q, j, state))
                b = d;
            else
                a = c;
        }
        final double t = (a + b) / 2;
        final double value = at(t, q, j, state);
        // The refined value replaces the grid result only when it is strictly better, so
        // refinement never makes a bound worse.
        if (sign * value > sign * values[j]) {
            values[j] = value;
            times[j] = t;
        }
    }

    private double at(double t, int q, int j, PhaseLimits state) {
        evaluate(t, state);
        return valueOf(state, q, j);
    }

    private void evaluate(double t, PhaseLimits state) {
        sampler.getTrajectory().evaluate(t, state);
    }

    private static double valueOf(PhaseLimits state, int q, int j) {
        // q of 0 reads position, 1 reads velocity, and any other value reads acceleration.
        return q == 0 ? state.getPosition(j) : q == 1 ? state.getVelocity(j) : state.getAcceleration(j);
    }

}
