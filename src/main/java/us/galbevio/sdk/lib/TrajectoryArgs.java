/*
 * Supplies TrajectoryParser with position, target position, target velocity and target
 * acceleration vectors, plus a sample interval that defaults to 0.001 s. Each vector reader only
 * checks that the value is a vector. checkVectorLengths must be called later, once the expected
 * length is known, to make all four match it.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgParsers.requireScalar;
import static us.galbevio.sdk.lib.ArgParsers.requireVector;

public final class TrajectoryArgs extends TrajectoryParser {

    public TrajectoryArgs() {
        defaultDtSample = 0.001;
    }

    /**
     * Throws on the first mismatch in the order positions, target positions, velocities,
     * accelerations; with length 6, a 5-element velocity vector fails after both position vectors
     * pass.
     */
    public final void checkVectorLengths(int vectorLength) {
        checkLength(getPositions(), vectorLength);
        checkLength(getTargetPositions(), vectorLength);
        checkLength(getTargetVelocities(), vectorLength);
        checkLength(getTargetAccelerations(), vectorLength);
    }

    private static void checkLength(double[] inputVector, int v) {
        if (inputVector.length != v)
            throw new IllegalArgumentException("expected vector with length " + v);
    }

    @Override
    protected final double[] readPositions(ArgReader reader) {
        return requireVector(reader, index(), "vector of positions (for calculating the jacobian)");
    }

    @Override
    protected final double[] readTargetPositions(ArgReader reader) {
        return requireVector(reader, index(), "vector of target positions");
    }

    @Override
    protected final double[] readTargetVelocities(ArgReader reader) {
        return requireVector(reader, index(), "vector of target velocities");
    }

    @Override
    protected final double[] readTargetAccelerations(ArgReader reader) {
        return requireVector(reader, index(), "vector of target accelerations");
    }

    @Override
    protected final double readDtSample(ArgReader reader) {
        double dt = requireScalar(reader, index(), "sample dt in [s]");
        // Zero is rejected along with negatives, so 0 fails while 0.0001 passes.
        if (dt <= 0)
            throw argError(name, "number greater than zero");
        return dt;
    }

}
