/*
 * Parses a trajectory argument list into required positions plus optional velocities,
 * accelerations, times and duration, each built by an abstract compute hook that a subclass
 * supplies. setup resets the object, requires Positions as the leading argument and then finishes
 * the remaining arguments, where named fields arrive at parseField. parseField records each field
 * it accepts as one bit in fieldFlags. The has* methods read those bits, so a caller can tell an
 * explicitly given value from whatever reset left behind.
 */
package us.galbevio.sdk.lib;

abstract class AbstractAccelTrajectory extends ArgErrors {

    /*
     * Base class for positions, velocities, accelerations, time and duration setter.
     */

    private static final String[] velocityNames = new String[]{"Velocities"};
    private static final String[] accelerationNames = new String[]{"Accelerations"};
    private static final String[] timeNames = new String[]{"Time"};
    private static final String[] durationNames = new String[]{"Duration"};
    /**
     * Used in the unknownField error as the list of accepted names; Positions is not in it because
     * setup requires it before any named field.
     */
    private static final String[] allNames = new String[]{"Velocities", "Accelerations", "Time", "Duration"};

    // Positions setter
    private MatrixLike positions;
    private MatrixLike pendingPositions = null;

    public final MatrixLike getPositions() {
        return positions;
    }

    protected abstract MatrixLike computePositions(DynamicValue args);

    /**
     * Bit 0 is velocities, bit 1 accelerations, bit 2 times and bit 3 duration; for example, after
     * Velocities and Time are parsed it holds 0b101 = 5.
     */
    private int fieldFlags = 0;

    // Velocities setter
    private MatrixLike velocities;
    private MatrixLike pendingVelocities = null;

    public MatrixLike getVelocities() {
        return velocities;
    }

    public final boolean hasVelocities() {
        return (fieldFlags & (1 << 0)) != 0;
    }

    protected abstract MatrixLike computeVelocities(DynamicValue args);

    // Accelerations setter
    private MatrixLike accelerations;
    private MatrixLike pendingAccelerations = null;

    public MatrixLike getAccelerations() {
        return accelerations;
    }

    public final boolean hasAccelerations() {
        return (fieldFlags & (1 << 1)) != 0;
    }

    protected abstract MatrixLike computeAccelerations(DynamicValue args);

    // Times setter
    private MatrixLike times;
    private MatrixLike pendingTimes = null;

    public MatrixLike getTimes() {
        return times;
    }

    public final boolean hasTimes() {
        return (fieldFlags & (1 << 2)) != 0;
    }

    protected abstract MatrixLike computeTimes(DynamicValue args);

    // Duration setter
    private double duration;

    public final double getDuration() {
        return duration;
    }

    public final boolean hasDuration() {
        return (fieldFlags & (1 << 3)) != 0;
    }

    protected abstract double computeDuration(DynamicValue args);

    @Override
    public void reset() {
        super.reset();
        // Restores the matrices to their pending values, which nothing in this class assigns, so
        // they are null until setup or parseField fills them.
        positions = pendingPositions;
        velocities = pendingVelocities;
        accelerations = pendingAccelerations;
        times = pendingTimes;
        // A duration of 0 with bit 3 clear means none was given, so hasDuration, not the value,
        // tells the two cases apart.
        duration = 0;
        fieldFlags = 0;
    }

    public void setup(ArgumentList args) {
        // Reset comes first so flags and values from an earlier setup cannot carry over into this
        // one.
        reset();

        checkArgs(args);
        requireField("Positions");
        // Positions is read from the reader before finishArgs processes the named fields that
        // follow.
        positions = computePositions(reader());
        finishArgs();
    }

    @Override
    protected final void parseField(String unused, DynamicValue args) {
        if (inNames(unused, velocityNames)) {
            // The already-set bit goes to checkNotSet before computeVelocities runs, and the bit
            // is set only after the compute returns; the three branches below repeat this pattern
            // for their own bits.
            checkNotSet((fieldFlags & (1 << 0)) != 0, "Velocities");
            velocities = computeVelocities(args);
            fieldFlags |= 1 << 0;
            return;
        }
        if (inNames(unused, accelerationNames)) {
            checkNotSet((fieldFlags & (1 << 1)) != 0, "Accelerations");
            accelerations = computeAccelerations(args);
            fieldFlags |= 1 << 1;
            return;
        }
        if (inNames(unused, timeNames)) {
            checkNotSet((fieldFlags & (1 << 2)) != 0, "Time");
            times = computeTimes(args);
            fieldFlags |= 1 << 2;
            return;
        }
        if (inNames(unused, durationNames)) {
            checkNotSet((fieldFlags & (1 << 3)) != 0, "Duration");
            duration = computeDuration(args);
            fieldFlags |= 1 << 3;
            return;
        }
        // Any name that matches none of the four lists ends here, and the error it throws lists
        // allNames.
        throw unknownField(unused, allNames);
    }

}
