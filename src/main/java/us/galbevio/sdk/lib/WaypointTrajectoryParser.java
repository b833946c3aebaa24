/*
 * Validates waypoint trajectory arguments against a joint count set beforehand, writing results
 * into matrices that are reused across parse calls. Positions are parsed first and fix the
 * waypoint count N, which every later velocity, acceleration and time check uses. After the base
 * parse, time and duration are rejected together. The getters for velocities and accelerations
 * always yield Nx(num joints) matrices, filling missing values with zero endpoints and NaN
 * interiors, so returned matrices are the same buffer objects on every call.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

final class WaypointTrajectoryParser extends AbstractTrajectoryParser {

    final void setNumJoints(int numJoints) {
        this.numJoints = numJoints;
    }

    final void clearNumJoints() {
        this.numJoints = -1;
    }

    @Override
    public final void parse(ArgumentList rawArguments) {
        // setNumJoints must be called first; the initial value -1 and clearNumJoints both make
        // this check fail.
        Check.checkState(numJoints >= 0, "num joints not set");
        super.parse(rawArguments);

        // This runs after all pairs are read, so the rejection does not depend on which of the two
        // options came first.
        if (hasTime() && hasDuration()) {
            throw new IllegalArgumentException("Time and Duration can't be specified simultaneously");
        }
    }

    @Override
    public final void reset() {
        super.reset();
        numWaypoints = -1;
    }

    @Override
    protected final DenseMatrix parsePositions(DynamicValue argument) {
        if (numJoints == 1 && argument.isNumericArray()) {
            // With one joint a plain array is accepted as an Nx1 column, e.g. [0, 1, 2] gives N =
            // 3.
            numWaypoints = argument.getDoubleArray().length; // just Nx1 for now

        } else if (argument.isNumericMatrix()) {
            numWaypoints = argument.getDoubleMatrix().length; // Nx(Num Joints)

        } else {
            throw unsupportedArgument(getIndex(), String.format("Nx%d matrix. " +
                    "N is the number of waypoints and must be greater than 1", numJoints));
        }

        // numWaypoints is set before filling, because fillMatrix checks the argument's size
        // against it.
        return fillMatrix(argument, positionBuffer);
    }

    @Override
    protected final DenseMatrix parseVelocities(DynamicValue argument) {
        return fillMatrix(argument, velocityBuffer);
    }

    @Override
    protected final DenseMatrix parseAccelerations(DynamicValue argument) {
        return fillMatrix(argument, accelerationBuffer);
    }

    private DenseMatrix fillMatrix(DynamicValue argument, DenseMatrix matrixToFill) {
        // For one joint a length-N array is copied into column 0; any other shape must match
        // exactly N rows by num-joints columns, otherwise the message names the expected size.
        if (numJoints == 1 && argument.isNumericArrayOfSize(numWaypoints)) {
            double[] values = argument.getDoubleArray();
            matrixToFill.reshape(numWaypoints, numJoints);
            for (int i = 0; i < numWaypoints; i++) {
                matrixToFill.set(i, 0, values[i]);
            }

        } else if (argument.isNumericMatrixOfSize(numWaypoints, numJoints)) {
            double[][] values = argument.getDoubleMatrix(); // Nx(Num Joints)
            Check.checkNotNull(values);
            Check.checkNotNull(matrixToFill);
            int rows = values.length;
            int cols = rows == 0 ? 0 : values[0].length;
            matrixToFill.reshape(rows, cols, false);
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < cols; col++) {
                    matrixToFill.set(row, col, values[row][col]);
                }
            }

        } else {
            throw unsupportedArgument(getIndex(), String.format("%dx%d matrix", numWaypoints, numJoints));
        }

        return matrixToFill;
    }

    /**
     * Always returns Nx(Num Joints) matrix.
     * <p>
     * If velocity was unspecified, then start and end points are set to 0,
     * and everything else is set to NaN.
     */
    @Override
    public final DenseMatrix getVelocities() {
        // Explicit velocities are returned unchanged; otherwise the reused buffer is refilled on
        // every call.
        return zeroEndpoints(hasVelocities(), velocityBuffer);
    }

    /**
     * Always returns Nx(Num Joints) matrix.
     * <p>
     * If acceleration was unspecified, then start and end points are set to 0,
     * and everything else is set to NaN.
     */
    @Override
    public final DenseMatrix getAccelerations() {
        return zeroEndpoints(hasAccelerations(), accelerationBuffer);
    }

    /**
     * @return If "Time" not given, returns the time buffer reshaped to Nx1
     */
    @Override
    public final DenseMatrix getTime() {
        if (!hasTime()) {
            // Without a given time vector this only sizes the buffer to Nx1; no entries are
            // written here.
            timeBuffer.reshape(numWaypoints, 1);
        }
        return timeBuffer;
    }

    private DenseMatrix zeroEndpoints(boolean valuesProvided, DenseMatrix matrixToFill) {
        if (valuesProvided) {
            return matrixToFill;
        }

        // For N = 3 and 2 joints, rows 0 and 2 become zeros and row 1 stays NaN; with N = 1, last
        // is 0, so the single row is all zeros.
        final int last = numWaypoints - 1;
        matrixToFill.reshape(numWaypoints, numJoints);
        Arrays.fill(matrixToFill.data, Double.NaN);
        for (int i = 0; i < numJoints; i++) {
            matrixToFill.set(0, i, 0);
            matrixToFill.set(last, i, 0);
        }
        return matrixToFill;
    }

    @Override
    protected final DenseMatrix parseTime(DynamicValue argument) {
        if (argument.isNumericArrayOfSize(numWaypoints)) {
            final double[] time = argument.getDoubleArray();
            // A vector such as [0, 0.5, 0.5, 2] passes both checks, since equal neighbours are
            // allowed; [0.1, 1] fails here.
            if (time.length > 0 && time[0] != 0) {
                throw unsupportedArgument(getIndex(), "first element of time vector must be zero");
            }
            if (!isValidTimeVector(time)) {
                throw unsupportedArgument(getIndex(), "time vector must be monotonically increasing and finite");
            }
            timeBuffer.reshape(numWaypoints, 1);
            for (int i = 0; i < numWaypoints; i++) {
                timeBuffer.set(i, 0, time[i]);
            }
            return timeBuffer;

        } else {
            throw unsupportedArgument(getIndex(), numWaypoints + "x1 time vector in [s]");
        }
    }

    // Checks that all times are finite and never decrease
    private static boolean isValidTimeVector(double[] time) {
        // An empty vector, possible only when N is 0, is stopped here rather than by the
        // zero-start check.
        Check.checkArgument(time.length > 0, "Expected finite non-empty time vector");
        double previous = time[0];
        if (!Numbers.isFinite(previous)) {
            return false;
        }
        for (int i = 1; i < time.length; i++) {
            double value = time[i];
            // Equal consecutive times pass; only a strict decrease or a non-finite value fails.
            if (!Numbers.isFinite(value) || value < previous) {
                return false;
            }
            previous = value;
        }
        return true;
    }

    @Override
    protected final double parseDuration(DynamicValue argument) {
        if (!argument.isNumber()) {
            throw unsupportedArgument(getIndex(), "total duration in [s]");
        }

        double duration = argument.getDouble();
        // Zero and negative values fail the first comparison; NaN passes that comparison, so its
        // rejection rests on the isFinite check.
        if (duration <= 0 || !Numbers.isFinite(duration)) {
            throw unsupportedArgument(getIndex(), "duration must be a positive finite time in [s]");
        }

        return duration;
    }

    // Input "num joints" should not be modified, just set per parse call
    private int numJoints = -1;
    private int numWaypoints = -1;

    // Matrix data for parsing is reused across parse calls to avoid extraneous allocations.
    private DenseMatrix positionBuffer = DenseMatrix.wrap(0, 0, Empty);
    private DenseMatrix velocityBuffer = DenseMatrix.wrap(0, 0, Empty);
    private DenseMatrix accelerationBuffer = DenseMatrix.wrap(0, 0, Empty);
    private DenseMatrix timeBuffer = DenseMatrix.wrap(0, 0, Empty);
    private static final double[] Empty = new double[0];

}
