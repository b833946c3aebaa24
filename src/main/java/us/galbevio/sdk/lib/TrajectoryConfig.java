/*
 * Reads trajectory arguments. Four required positional vectors come first, in the order current
 * positions, target positions, target velocities and target accelerations. An optional sample time
 * follows under "DtSample" or "dt". reset sets dtSample to defaultDt, which a subclass can assign,
 * as JacobianTrajectoryConfig does in its constructor. Subclasses provide every parse* method.
 */
package us.galbevio.sdk.lib;

/*package*/ abstract class TrajectoryConfig extends ParameterParser {

    // Supported Aliases
    private static final String[] dtAliases = new String[]{"DtSample", "dt"};
    private static final String[] emptyNames = new String[]{};

    // Value to Read
    private double[] positions;
    private double[] targetPositions;
    private double[] targetVelocities;
    private double[] targetAccelerations;
    /**
     * Holds defaultDt unless a dt pair was read; there is no has* getter to tell the two apart.
     */
    private double dtSample;

    // Default Values
    protected double defaultDt = 0;

    // Set Status
    private int setFlags = 0;

    public double[] getPositions() {
        return positions;
    }

    abstract protected double[] parsePositions(DynamicValue arg);

    public double[] getTargetPositions() {
        return targetPositions;
    }

    abstract protected double[] parseTargetPositions(DynamicValue arg);

    public double[] getTargetVelocities() {
        return targetVelocities;
    }

    abstract protected double[] parseTargetVelocities(DynamicValue arg);

    public double[] getTargetAccelerations() {
        return targetAccelerations;
    }

    abstract protected double[] parseTargetAccelerations(DynamicValue arg);

    public double getDtSample() {
        return dtSample;
    }

    abstract protected double parseDtSample(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();

        positions = null;
        targetPositions = null;
        targetVelocities = null;
        targetAccelerations = null;
        dtSample = defaultDt;
        setFlags = 0;

    }

    /**
     * The four vectors must come first and in this fixed order; name/value pairs are parsed only
     * after them.
     */
    public void readFrom(final ArgumentList arg) {
        reset();
        initialize(arg);

        requireValue("Positions");
        positions = parsePositions(nextArgument());

        requireValue("TargetPositions");
        targetPositions = parseTargetPositions(nextArgument());

        requireValue("TargetVelocities");
        targetVelocities = parseTargetVelocities(nextArgument());

        requireValue("TargetAccelerations");
        targetAccelerations = parseTargetAccelerations(nextArgument());

        parseNameValuePairs();

    }

    @Override
    protected final void parseParameter(final String name, final DynamicValue value) {

        // "dt" and "DtSample" share bit 0, so giving both in one list counts as a repeat.
        if (matchesAny(name, dtAliases)) {
            checkNotSet((setFlags >> 0 & 1) != 0, "DtSample");
            dtSample = parseDtSample(value);
            setFlags |= (1 << 0);
            return;
        }

        throw unrecognizedParameter(name, emptyNames);
    }
}
