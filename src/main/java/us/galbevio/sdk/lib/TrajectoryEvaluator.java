/*
 * Samples a multi-axis trajectory at a vector of times, filling position, velocity and
 * acceleration tables with one row per time and one column per axis. Times outside the
 * trajectory's range are clamped to its start or end, with a throttled log message instead of an
 * error.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkNotNull;

import us.galbevio.sdk.matlab.structs.TrajectoryStateStruct;

/**
 * Evaluates a trajectory at given times
 */
final class TrajectoryEvaluator {

    private final GainHelper logger = new GainHelper();
    private final MultiAxisTrajectory trajectory;
    private static final ThreadLocal<TrajectoryPoint> pointHolder = new TrajectoryPointHolder();
    /**
     * Reused for every single-time evaluation, so a caller that keeps the returned struct will see
     * it overwritten by the next call with one time.
     */
    private TrajectoryStateStruct cachedResult;

    final double getDuration() {
        return trajectory.getDuration();
    }

    final double getStartTime() {
        return trajectory.getStartTime();
    }

    final double getEndTime() {
        return trajectory.getEndTime();
    }

    final Object evaluate(TimeVectorParam timeVectorParam) {

        // Get time vector
        double[] times = timeVectorParam.getTimes();

        // Allocate state results
        int rows = times.length;
        int cols = trajectory.getAxisCount();
        TrajectoryStateStruct result;
        if (rows == 1) {
            if (cachedResult == null) {
                cachedResult = new TrajectoryStateStruct(rows, cols);
            }
            result = cachedResult;
        } else {
            // Multi-time requests always get a fresh struct, so their results stay independent of
            // later calls.
            result = new TrajectoryStateStruct(rows, cols);
        }


        // Evaluate positions, velocities, and accelerations
        TrajectoryPoint point = pointHolder.get();
        for (int row = 0; row < times.length; row++) {
            for (int col = 0; col < cols; col++) {
                AxisTrajectory axis = trajectory.getAxis(col);
                axis.evaluate(handleTimesOutOfBounds(times[row]), point);
                result.position[row][col] = point.position;
                result.velocity[row][col] = point.velocity;
                result.acceleration[row][col] = point.acceleration;
            }
        }

        // All done
        return result;
    }

    /**
     * Clamps to the trajectory's bounds, e.g. with start 0 and end 2 a time of -1 evaluates at 0
     * and a time of 3 at 2, while 1.5 passes through unchanged.
     */
    private double handleTimesOutOfBounds(double time) {
        if (time < getStartTime()) {
            logger.logThrottled("Time is lower than the trajectory start time. Using the start time instead.");
            return getStartTime();
        } else if (time > getEndTime()) {
            logger.logThrottled("Time is larger than the trajectory end time. Using the end time instead.");
            return getEndTime();
        }
        return time;
    }

    final Object getTrajectoryState() {
        MatrixLike temp = MatrixFactory.create();
        trajectory.fillMatrix(temp);
        return MatrixConverter.newInstance().toMatrix(temp);
    }

    TrajectoryEvaluator(MultiAxisTrajectory trajectory) {
        this.trajectory = checkNotNull(trajectory);
    }

}
