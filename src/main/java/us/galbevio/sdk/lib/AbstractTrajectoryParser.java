package us.galbevio.sdk.lib;

/**
 * Parses trajectory input arguments: a positions matrix followed by optional
 * name-value pairs for velocities, accelerations, time and duration.
 * <p>
 * Subclasses define how each value is parsed and validated.
 */
abstract class AbstractTrajectoryParser extends ParameterParser {

    // ---------------------------------------------
    // Accessors
    // ---------------------------------------------

    /**
     * @return validated positions as an Nx(Num Joints) matrix
     */
    public final DenseMatrix getPositions() {
        return positions;
    }

    protected abstract DenseMatrix parsePositions(DynamicValue argument);

    /**
     * @return validated velocity, or null if unspecified
     */
    public DenseMatrix getVelocities() {
        return velocities;
    }

    /**
     * @return if velocity was specified
     */
    public final boolean hasVelocities() {
        return (parsedFlags & FlagVelocities) != 0;
    }

    protected abstract DenseMatrix parseVelocities(DynamicValue argument);

    /**
     * @return validated acceleration, or null if unspecified
     */
    public DenseMatrix getAccelerations() {
        return accelerations;
    }

    /**
     * @return if acceleration was specified
     */
    public final boolean hasAccelerations() {
        return (parsedFlags & FlagAccelerations) != 0;
    }

    protected abstract DenseMatrix parseAccelerations(DynamicValue argument);

    /**
     * @return a (Nx1) time vector of the trajectory
     */
    public DenseMatrix getTime() {
        return time;
    }

    /**
     * @return if time vector was specified
     */
    public final boolean hasTime() {
        return (parsedFlags & FlagTime) != 0;
    }

    protected abstract DenseMatrix parseTime(DynamicValue argument);

    /**
     * @return validated overall trajectory duration
     */
    public final double getDuration() {
        return duration;
    }

    /**
     * @return if duration was specified
     */
    public final boolean hasDuration() {
        return (parsedFlags & FlagDuration) != 0;
    }

    protected abstract double parseDuration(DynamicValue argument);

    // ---------------------------------------------
    // Parsing
    // ---------------------------------------------

    @Override
    public void reset() {
        super.reset();
        positions = null;
        velocities = null;
        accelerations = null;
        time = null;
        duration = 0;
        parsedFlags = 0;
    }

    /**
     * Entry-point to be subclassed, e.g. to validate positions, and then call {@code super.parse}
     *
     * @param rawArguments input arguments
     */
    public void parse(ArgumentList rawArguments) {
        reset();
        initialize(rawArguments);
        requireValue(NamePositions);
        positions = parsePositions(nextArgument());
        parseNameValuePairs();
    }

    @Override
    protected final void parseParameter(String name, DynamicValue argument) {
        // velocities
        if (matchesAny(name, Velocities)) {
            checkNotSet((parsedFlags & FlagVelocities) != 0, NameVelocities);
            velocities = parseVelocities(argument);
            parsedFlags |= FlagVelocities;
            return;
        }

        // accelerations
        if (matchesAny(name, Accelerations)) {
            checkNotSet((parsedFlags & FlagAccelerations) != 0, NameAccelerations);
            accelerations = parseAccelerations(argument);
            parsedFlags |= FlagAccelerations;
            return;
        }

        // time
        if (matchesAny(name, Time)) {
            checkNotSet((parsedFlags & FlagTime) != 0, NameTime);
            time = parseTime(argument);
            parsedFlags |= FlagTime;
            return;
        }

        // duration
        if (matchesAny(name, Duration)) {
            checkNotSet((parsedFlags & FlagDuration) != 0, NameDuration);
            duration = parseDuration(argument);
            parsedFlags |= FlagDuration;
            return;
        }

        throw unrecognizedParameter(name, AllNames);
    }

    protected static final String NamePositions = "Positions";
    private static final String NameVelocities = "Velocities";
    private static final String[] Velocities = {NameVelocities};
    private static final String NameAccelerations = "Accelerations";
    private static final String[] Accelerations = {NameAccelerations};
    private static final String NameTime = "Time";
    private static final String[] Time = {NameTime};
    private static final String NameDuration = "Duration";
    private static final String[] Duration = {NameDuration};

    private static final String[] AllNames = {NameVelocities, NameAccelerations, NameTime, NameDuration};

    private DenseMatrix positions;
    private DenseMatrix velocities;
    private DenseMatrix accelerations;
    private DenseMatrix time;
    private double duration;

    // State flags
    private int parsedFlags = 0;
    private static final int FlagVelocities = 1 << 0;
    private static final int FlagAccelerations = 1 << 1;
    private static final int FlagTime = 1 << 2;
    private static final int FlagDuration = 1 << 3;

}
