/*
 * Arguments of estimateTime: the waypoint positions (an NxM matrix, or an N vector for one
 * joint), then optionally VelocityLimits and AccelerationLimits (one value per joint, or one for
 * all), Heuristic, FabianConstant and ApplyScalingStep (divide the times by the speed factor, as a
 * joint move does).
 */
package us.galbevio.sdk.lib;

final class TrajectoryOptions extends PositionTrajectoryOptions {

    TrajectoryOptions() {
        pendingHeuristic = Heuristic.Linear;
        pendingFabianConstant = 6.5;
    }

    @Override
    protected final DenseMatrix parsePositions(DynamicValue value) {
        double[][] rows;
        // A numeric matrix is taken row by row. A non-scalar numeric array becomes a single
        // column, so [0 1 2] gives three waypoints for one joint.
        if (value.isNumericMatrix()) {
            rows = value.getDoubleMatrix();
        } else if (value.isNumericArray() && !value.isNumber()) {
            double[] column = value.getDoubleArray();
            rows = new double[column.length][];
            for (int i = 0; i < column.length; i++)
                rows[i] = new double[]{column[i]};
        } else {
            throw unsupportedArgument(position(), "NxM matrix. N is the number of waypoints and M is the number of joints.");
        }
        // Needs at least two waypoint rows and at least one joint. The column count is taken from
        // the first row.
        if (rows.length < 2 || rows[0].length == 0)
            throw unsupportedArgument(position(), "NxM matrix. N is the number of waypoints and must be greater than 1");
        DenseMatrix out = new DenseMatrix(rows.length, rows[0].length);
        for (int r = 0; r < rows.length; r++)
            for (int c = 0; c < rows[0].length; c++)
                out.set(r, c, rows[r][c]);
        return out;
    }

    @Override
    protected final double[] parseVelocityLimits(DynamicValue value) {
        return parseLimits(value, "velocity limit per joint in [rad/s]");
    }

    @Override
    protected final double[] parseAccelerationLimits(DynamicValue value) {
        return parseLimits(value, "acceleration limit per joint in [rad/s^2]");
    }

    /**
     * Accepts a nonempty numeric array of positive finite values. A single zero or NaN rejects the
     * whole array, so {1, 0} fails. A length-one result is later broadcast to every joint by
     * TrajectoryGenerator2's per-joint step.
     */
    private double[] parseLimits(DynamicValue value, String expected) {
        if (value.isNumericArray()) {
            double[] limits = value.getDoubleArray();
            boolean valid = limits.length > 0;
            for (double limit : limits)
                valid &= Numbers.isFinite(limit) && limit > 0;
            if (valid)
                return limits;
        }
        throw unsupportedArgument(position(), "positive finite " + expected);
    }

    @Override
    protected final Heuristic parseHeuristic(DynamicValue value) {
        // fromKey returns null for an unrecognized key, and that null becomes an error naming the
        // three accepted heuristics.
        Heuristic heuristic = Heuristic.fromKey(value);
        if (heuristic == null)
            throw unsupportedArgument(position(), "'Linear', 'Trapezoid' or 'Fabian'");
        return heuristic;
    }

    @Override
    protected final double parseFabianConstant(DynamicValue value) {
        // Must be a finite positive scalar. The constructor's default of 6.5 is one such value.
        if (value.isNumber() && Numbers.isFinite(value.getDouble()) && value.getDouble() > 0)
            return value.getDouble();
        throw unsupportedArgument(position(), "positive finite value");
    }

    @Override
    protected final boolean parseApplyScalingStep(DynamicValue value) {
        // Only a boolean is accepted, so a number such as 1 is rejected.
        if (value.isBoolean())
            return value.asBoolean();
        throw unsupportedArgument(position(), "true or false");
    }

}
