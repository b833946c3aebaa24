/*
 * Holds per-module extremes of position, velocity and acceleration as 1xN matrices ready for
 * MATLAB, each paired with a matrix for the time at which it occurs. Nothing here computes the
 * bounds. The constructor only allocates the matrices, and because the arrays are public and
 * mutable, callers write entries directly. toString lists them in a fixed order.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.ArrayUtils;

public class TrajectoryBoundsStruct implements Serializable {

    /**
     * Each matrix is one row by numModules columns and comes from ArrayUtils.newNaNMatrix, so
     * entries that are never written keep that helper's fill value rather than 0.0.
     */
    public TrajectoryBoundsStruct(int numModules) {
        minPositionTime = ArrayUtils.newNaNMatrix(1, numModules);
        minPosition = ArrayUtils.newNaNMatrix(1, numModules);
        maxPositionTime = ArrayUtils.newNaNMatrix(1, numModules);
        maxPosition = ArrayUtils.newNaNMatrix(1, numModules);
        maxAbsPositionTime = ArrayUtils.newNaNMatrix(1, numModules);
        maxAbsPosition = ArrayUtils.newNaNMatrix(1, numModules);
        minVelocityTime = ArrayUtils.newNaNMatrix(1, numModules);
        minVelocity = ArrayUtils.newNaNMatrix(1, numModules);
        maxVelocityTime = ArrayUtils.newNaNMatrix(1, numModules);
        maxVelocity = ArrayUtils.newNaNMatrix(1, numModules);
        maxAbsVelocityTime = ArrayUtils.newNaNMatrix(1, numModules);
        maxAbsVelocity = ArrayUtils.newNaNMatrix(1, numModules);
        minAccelerationTime = ArrayUtils.newNaNMatrix(1, numModules);
        minAcceleration = ArrayUtils.newNaNMatrix(1, numModules);
        maxAccelerationTime = ArrayUtils.newNaNMatrix(1, numModules);
        maxAcceleration = ArrayUtils.newNaNMatrix(1, numModules);
        maxAbsAccelerationTime = ArrayUtils.newNaNMatrix(1, numModules);
        maxAbsAcceleration = ArrayUtils.newNaNMatrix(1, numModules);
    }

    /**
     * Fields come in value-and-time pairs for min, max and max absolute. For module 2, the minimum
     * position is in minPosition[0][2] and its time is in minPositionTime[0][2].
     */
    public final double[][] minPositionTime;
    public final double[][] minPosition;
    public final double[][] maxPositionTime;
    public final double[][] maxPosition;
    public final double[][] maxAbsPositionTime;
    public final double[][] maxAbsPosition;
    public final double[][] minVelocityTime;
    public final double[][] minVelocity;
    public final double[][] maxVelocityTime;
    public final double[][] maxVelocity;
    public final double[][] maxAbsVelocityTime;
    public final double[][] maxAbsVelocity;
    public final double[][] minAccelerationTime;
    public final double[][] minAcceleration;
    public final double[][] maxAccelerationTime;
    public final double[][] maxAcceleration;
    public final double[][] maxAbsAccelerationTime;
    public final double[][] maxAbsAcceleration;

    private static final TrajectoryBoundsStructLocal trajectoryBoundsFormatter = new TrajectoryBoundsStructLocal();

    @Override
    public String toString() {
        // Uses the shared formatter after resetting it with clear. Unlike the feedback structs, no
        // unit labels are passed here.
        return trajectoryBoundsFormatter.get().clear()
                .appendMatrix("minPositionTime", minPositionTime)
                .appendMatrix("minPosition", minPosition)
                .appendMatrix("maxPositionTime", maxPositionTime)
                .appendMatrix("maxPosition", maxPosition)
                .appendMatrix("maxAbsPositionTime", maxAbsPositionTime)
                .appendMatrix("maxAbsPosition", maxAbsPosition)
                .appendMatrix("minVelocityTime", minVelocityTime)
                .appendMatrix("minVelocity", minVelocity)
                .appendMatrix("maxVelocityTime", maxVelocityTime)
                .appendMatrix("maxVelocity", maxVelocity)
                .appendMatrix("maxAbsVelocityTime", maxAbsVelocityTime)
                .appendMatrix("maxAbsVelocity", maxAbsVelocity)
                .appendMatrix("minAccelerationTime", minAccelerationTime)
                .appendMatrix("minAcceleration", minAcceleration)
                .appendMatrix("maxAccelerationTime", maxAccelerationTime)
                .appendMatrix("maxAcceleration", maxAcceleration)
                .appendMatrix("maxAbsAccelerationTime", maxAbsAccelerationTime)
                .appendMatrix("maxAbsAcceleration", maxAbsAcceleration)
                .build();
    }

    /**
     * Declared explicitly so that Java serialization does not derive an identifier from the shape
     * of the class.
     */
    private static final long serialVersionUID = 1L;
}
