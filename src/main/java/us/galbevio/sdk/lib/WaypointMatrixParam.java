/*
 * Parses waypoint arguments (positions, optional velocities, accelerations and times, or a total
 * duration) into matrices with one row per waypoint and one column per joint. computePositions
 * fixes the waypoint count, and the joint count if it was not preset, so it must run before the
 * other parse methods; they all size their input against those two counts. Velocities and
 * accelerations that were never given are produced on request as matrices that are zero at the
 * first and last waypoint and NaN in between. The four matrices are reused across calls and
 * resized in place.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkArgument;
import static us.galbevio.sdk.lib.Numbers.isFinite;

import java.util.Arrays;

final class WaypointMatrixParam extends AbstractAccelTrajectory {

    private static final double[] EMPTY = new double[0];
    private MatrixLike positions = MatrixLike.wrap(EMPTY);
    private MatrixLike velocities = MatrixLike.wrap(EMPTY);
    private MatrixLike accelerations = MatrixLike.wrap(EMPTY);
    private MatrixLike times = MatrixLike.wrap(EMPTY);
    /**
     * -1 means the caller did not fix the joint count, so computePositions may infer it from the
     * position input; setup and reset leave it alone, and only clearNumJoints returns it to -1.
     */
    private int numJoints = -1;
    /**
     * Stays -1 until computePositions reads positions; fillMatrix, parseTimes and
     * toBoundaryZeroMatrix all size their data from it.
     */
    private int numWaypoints = -1;

    final void setNumJoints(int numJoints) {
        this.numJoints = numJoints;
    }

    final void clearNumJoints() {
        numJoints = -1;
    }

    @Override
    public final void setup(Args inputs) {
        super.setup(inputs);
        // Checked after super.setup has parsed the inputs, so giving both a time vector and a
        // duration is rejected while giving neither is allowed.
        if (hasTimes() && hasDuration()) // only one or none can be set
            throw new IllegalArgumentException("Time and Duration can't be specified simultaneously");
    }

    @Override
    public final void reset() {
        super.reset();
        // Only the waypoint count is cleared, so a joint count set through setNumJoints survives
        // into the next parse.
        numWaypoints = -1;
    }

    @Override
    protected final MatrixLike computePositions(ArgReader arg) {
        //
        //  Update number of joints
        //
        boolean wasSetByUser = numJoints != -1;
        // a vector is fine only if the number of joints was not set or was set to 1
        if (numJoints == 1 || !wasSetByUser) {
            // A plain vector is read as one joint, e.g. a length-5 vector gives numWaypoints 5 and
            // numJoints 1, then fillMatrix copies it into a 5x1 matrix.
            if (arg.isVector()) {
                if (!wasSetByUser) numJoints = 1;
                numWaypoints = arg.readVector().length;
                return fillMatrix(arg, positions);
            }
        }

        //
        //  Check if we have a full matrix
        //
        if (arg.isMatrix()) {
            // Update joints count if it was not set
            if (!wasSetByUser) {
                // With no preset joint count, the column count of the first row decides it, e.g. a
                // 4x3 matrix gives 3 joints and 4 waypoints.
                numJoints = arg.readMatrix()[0].length; // set #joints
            }
            numWaypoints = arg.readMatrix().length;
            return fillMatrix(arg, positions);
        }

        //
        // Unrecognized input
        //
        String hint;
        // When the joint count was preset, a matrix with a different column count still reaches
        // fillMatrix and fails there with an Nx(joints) hint; this branch is reached only by input
        // that is neither a usable vector nor a matrix.
        if (wasSetByUser)
            hint = String.format("Nx%d matrix. N is the number of waypoints and must be greater than 1", numJoints);
        else
            hint = "NxM matrix. N is the number of waypoints and M is the number of joints.";
        throw unsupportedArgument(getArgIndex(), hint);
    }

    @Override
    protected final MatrixLike parseVelocities(ArgReader arg) {
        return fillMatrix(arg, velocities);
    }

    @Override
    protected final MatrixLike parseAccelerations(ArgReader arg) {
        return fillMatrix(arg, accelerations);
    }

    /**
     * Used for positions, velocities and accelerations alike: input must be either a vector of
     * numWaypoints values when there is one joint, or a matrix of exactly numWaypoints by
     * numJoints, and anything else throws with that expected size in the message.
     */
    private MatrixLike fillMatrix(ArgReader arg, MatrixLike dst) {
        // Special case: single target column
        if (numJoints == 1 && arg.isVectorOfLength(numWaypoints)) {
            double[] input = arg.readVector();
            dst.resize(numWaypoints, numJoints, false);
            for (int waypoint = 0; waypoint < numWaypoints; waypoint++) {
                dst.set(waypoint, 0, input[waypoint]);
            }
            return dst;
        }

        // Matrix: Must match waypoints and joints
        if (arg.isMatrixOfSize(numWaypoints, numJoints)) {
            MatrixUtils.fillMatrix(arg.readMatrix(), dst);
            return dst;
        }

        String hint = String.format("%dx%d matrix", numWaypoints, numJoints);
        throw unsupportedArgument(getArgIndex(), hint);
    }

    /**
     * If values were given, dst already holds them; otherwise dst is rebuilt so the trajectory
     * starts and ends at rest with free values in between, e.g. 4 waypoints and 2 joints give rows
     * 0 and 3 of zeros and rows 1 and 2 of NaN.
     */
    private MatrixLike toBoundaryZeroMatrix(boolean hasValues, MatrixLike dst) {
        if (hasValues) return dst;
        else {
            int last = numWaypoints - 1;
            dst.resize(numWaypoints, numJoints, false);
            Arrays.fill(dst.data, Double.NaN);
            for (int joint = 0; joint < numJoints; joint++) {
                dst.set(0, joint, 0);
                dst.set(last, joint, 0);
            }
        }
        return dst;
    }

    @Override
    public final MatrixLike getVelocities() {
        return toBoundaryZeroMatrix(hasVelocities(), velocities);
    }

    @Override
    public final MatrixLike getAccelerations() {
        return toBoundaryZeroMatrix(hasAccelerations(), accelerations);
    }

    @Override
    public final MatrixLike getTimes() {
        // Without a time vector only the shape is set to numWaypoints x 1; the contents are
        // whatever resize leaves.
        if (!hasTimes())
            times.resize(numWaypoints, 1, false);
        return times;
    }

    @Override
    protected final MatrixLike parseTimes(ArgReader arg) {
        // The vector length must equal the waypoint count from computePositions; its first value
        // must be finite and each later value finite and strictly greater than the one before, so
        // [0, 1, 1] is rejected because 1 <= 1.
        if (arg.isVectorOfLength(numWaypoints)) {
            double[] time = arg.readVector();

            checkArgument(time.length > 0, "Expected finite non-empty time vector");
            double prev;

            if (isFinite(prev = time[0])) {
                boolean monotonicallyIncreasing = true;
                for (int i = 1; i < time.length; i++) {
                    double now = time[i];
                    if (!isFinite(now) || now <= prev) {
                        monotonicallyIncreasing = false;
                        break;
                    }
                    prev = now;
                }
                if (monotonicallyIncreasing) {
                    times.resize(numWaypoints, 1, false);
                    for (int waypoint = 0; waypoint < numWaypoints; waypoint++) {
                        times.set(waypoint, 0, time[waypoint]);
                    }
                    return times;
                }
            }
            throw unsupportedArgument(getArgIndex(), "time vector must be monotonically increasing and finite");
        }
        throw unsupportedArgument(getArgIndex(), numWaypoints + "x1 time vector in [s]");
    }

    @Override
    protected final double computeDuration(ArgReader arg) {
        if (arg.isScalar()) {
            double duration = arg.readScalar();
            // Zero, negative, infinite and NaN durations all fail here, since NaN > 0 is false.
            if (duration > 0 && isFinite(duration)) {
                return duration;
            }
            throw unsupportedArgument(getArgIndex(), "duration must be a positive finite time in [s]");
        }
        throw unsupportedArgument(getArgIndex(), "total duration in [s]");
    }

}
