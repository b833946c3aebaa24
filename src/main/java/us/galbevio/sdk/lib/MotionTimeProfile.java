/*
 * Turns a sequence of multi-joint waypoints into cumulative arrival times. computeTimes walks
 * consecutive waypoint pairs and asks the subclass's segmentDuration how long each joint needs to
 * cover its displacement under that joint's velocity and acceleration limits. It advances the
 * clock by the slowest joint, and never by less than minSegmentDuration. The static factories pick
 * one of three segmentDuration rules, and minDuration is a limit-only estimate that the linear
 * rule reuses. The per-instance floor is the only state, and it is set through
 * setMinSegmentDuration before computing.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Requirements.checkArgument;
import static us.galbevio.sdk.lib.Requirements.checkState;
import static us.galbevio.sdk.lib.Requirements.requireNonNull;

/**
 * Interface for a time profile that accepts target positions and determines the required time to reach them
 */
public abstract class MotionTimeProfile {

    public static FabianProfile createFabian() {
        return new FabianProfile().setFabianConstant(6.5);
    }

    public static TrapezoidalProfile createTrapezoid() {
        return new TrapezoidalProfile();
    }

    public static LinearProfile createLinear() {
        return new LinearProfile();
    }

    /**
     * Returns the estimated duration [s] to travel the given displacement while staying within the
     * constraint defined by vmax (maximum velocity)
     */
    public static double minDuration(double displacement, double vmax) {
        // Zero displacement is accepted and yields zero; e.g. displacement 2 and vmax 1 give 2 / 1
        // * 15/8 = 3.75 s.
        checkArgument(displacement >= 0, "Distance must be positive");
        checkArgument(vmax > 0, "max velocity and acceleration must be greater than zero");

        // Linear estimate scaled by a constant factor
        return (displacement / vmax) * durationScale;
    }

    /**
     * Multiplier applied by minDuration to every estimate, 15/8 = 1.875.
     */
    private static double durationScale = 15d / 8d;

    /**
     * Generates a minimum duration time vector that satisfies the joint limits [rad/sec] and [rad/sec^2].
     * The last value of the returned vector will be the total trajectory duration, and the durations between
     * points can be computed through diff(thetaTimes).
     *
     * @param samplePoints      sampled command points
     * @param maxVelocityLimit  velocity limit [rad/s]
     * @param maxAccelerationLimit acceleration limit [rad/s^2]
     * @param timeToPoint         return parameter, times to position waypoints. dim = [N,1]
     * @return timeToPoint
     */
    public final DenseMatrix computeTimes(DenseMatrix samplePoints,
                                          double[] maxVelocityLimit, double[] maxAccelerationLimit,
                                          DenseMatrix timeToPoint) {
        if (samplePoints == null) {
            throw new NullPointerException("Positions must not be null");
        }
        final int numPoints = samplePoints.getNumRows();
        final int numJoints = samplePoints.getNumCols();
        // The limit arrays may be longer than the joint count; only the first numJoints entries
        // are read, one per matrix column.
        checkArgument(requireNonNull(maxVelocityLimit).length >= numJoints, "Each joint must have a velocity limit");
        checkArgument(requireNonNull(maxAccelerationLimit).length >= numJoints, "Each joint must have an acceleration limit");
        // Every stored element is scanned, so a NaN or infinite position anywhere rejects the
        // whole set before any time is written.
        for (int i = 0, len = samplePoints.getNumElements(); i < len; i++) {
            checkState(Double.isFinite(samplePoints.data[i]), "Positions must be finite to determine time vector");
        }
        // The output matrix is resized in place to one row per waypoint and its array is written
        // directly, so the caller's timeToPoint is both filled and returned.
        timeToPoint.reshape(numPoints, 1, false);
        double[] thetaTimes = timeToPoint.data;

        // Determine thetaTimes
        thetaTimes[0] = 0;
        for (int pointIndex = 1; pointIndex < numPoints; ++pointIndex) {
            // Starting from the floor means a segment where no joint moves still lasts
            // minSegmentDuration (default 0.01 s).
            double maxDuration = minSegmentDuration;
            for (int jointIndex = 0; jointIndex < numJoints; ++jointIndex) {
                double p0 = samplePoints.get(pointIndex - 1, jointIndex);
                double p1 = samplePoints.get(pointIndex, jointIndex);
                double displacement = Math.abs(p1 - p0);

                double segmentTime = segmentDuration(displacement,
                        maxVelocityLimit[jointIndex],
                        maxAccelerationLimit[jointIndex]);
                // The slowest joint sets the segment time so every joint can reach the next
                // waypoint; e.g. joint times 0.4 and 1.2 s give 1.2 s, so times become [0, 1.2,
                // ...].
                maxDuration = Math.max(maxDuration, segmentTime);
            }
            thetaTimes[pointIndex] = thetaTimes[pointIndex - 1] + maxDuration;
        }

        return timeToPoint;
    }

    protected abstract double segmentDuration(double distance, double vmax, double amax);

    protected MotionTimeProfile() {
    }

    public final MotionTimeProfile setMinSegmentDuration(double minSegmentDuration) {
        // The negated comparison also rejects NaN, because NaN >= 0.01 is false.
        if (!(minSegmentDuration >= defaultMinSegmentDuration)) {
            throw new IllegalArgumentException(String.format("minSegmentDuration must be at least %f", defaultMinSegmentDuration));
        }
        this.minSegmentDuration = minSegmentDuration;
        return this;
    }

    private double minSegmentDuration = defaultMinSegmentDuration;
    private static double defaultMinSegmentDuration = 1e-2;

}
