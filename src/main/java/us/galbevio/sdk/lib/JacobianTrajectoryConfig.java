/*
 * Parses the trajectory arguments for dynamic torque calculation. These are the current positions;
 * the target positions, velocities and accelerations; and an optional sample time that defaults to
 * 1e-3 s and must be positive. validateDimensions checks the vectors once the arm's joint count is
 * known.
 */
package us.galbevio.sdk.lib;

public final class JacobianTrajectoryConfig extends TrajectoryConfig {

    public JacobianTrajectoryConfig() {
        // reset copies this into dtSample, so a read without a "dt" pair yields 0.001 s.
        defaultDt = 1e-3;
    }

    /**
     * Throws IllegalArgumentException when any of the four vectors has a length other than N, e.g.
     * three target velocities with N = 4. Before readFrom the arrays are null.
     */
    public final void validateDimensions(int N) {
        checkLength(super.getPositions(),N);
        checkLength(super.getTargetPositions(),N);
        checkLength(super.getTargetVelocities(),N);
        checkLength(super.getTargetAccelerations(),N);
    }

    private static void checkLength(double[] v, int length) {
        if (v.length != length) {
            throw new IllegalArgumentException("expected vector with length " + length);
        }
    }

    @Override
    protected final double[] parsePositions(DynamicValue arg) {
        return TransformReader.parseVectorOrNumber(arg, getIndex(), "vector of positions (for calculating the jacobian)");
    }

    @Override
    protected final double[] parseTargetPositions(DynamicValue arg) {
        return TransformReader.parseVectorOrNumber(arg, getIndex(), "vector of target positions");
    }

    @Override
    protected final double[] parseTargetVelocities(DynamicValue arg) {
        return TransformReader.parseVectorOrNumber(arg, getIndex(), "vector of target velocities");
    }

    @Override
    protected final double[] parseTargetAccelerations(DynamicValue arg) {
        return TransformReader.parseVectorOrNumber(arg, getIndex(), "vector of target accelerations");
    }

    @Override
    protected final double parseDtSample(DynamicValue arg) {
        double dt = TransformReader.parseNumber(arg, getIndex(), "sample dt in [s]");
        // Zero and negative times are rejected; computeDynamicTorques divides by dt * dt.
        if (dt <= 0) {
            throw unsupportedArgument(index, "number greater than zero");
        }
        return dt;
    }
}
