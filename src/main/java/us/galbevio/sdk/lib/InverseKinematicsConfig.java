/*
 * Reads inverse-kinematics options, all given as name/value pairs: target position, tip axis,
 * orientation, iteration cap and initial joint positions. readFrom resets and initializes, then
 * routes every pair to parseParameter, which records each option once in a bit of setFlags.
 * Subclasses provide the parse* methods. The iteration cap falls back to defaultMaxIterations when
 * it is omitted.
 */
package us.galbevio.sdk.lib;

/*package*/ abstract class InverseKinematicsConfig extends ParameterParser {

    // Supported Aliases
    private static final String[] xyzNames = new String[]{"Xyz"};
    private static final String[] tipAxisNames = new String[]{"TipAxis", "Axis"};
    private static final String[] so3Names = new String[]{"SO3"};
    private static final String[] maxIterationsNames = new String[]{"MaxIterations", "MaxIter"};
    private static final String[] initialPositionsNames = new String[]{"InitialPositions", "Initial"};
    private static final String[] knownNames = new String[]{"Xyz", "TipAxis", "SO3", "MaxIterations", "InitialPositions"};

    // Value to Read
    private double[] xyz;
    private double[] tipAxis;
    private ImuParams so3;
    /**
     * Set to defaultMaxIterations by reset. Unlike the other options it has no has* getter, so an
     * omitted cap and an explicit cap equal to the default look the same.
     */
    private int maxIterations;
    private double[] initialPositions;

    // Default Values
    protected int defaultMaxIterations = 0;

    // Set Status
    private int setFlags = 0;

    public double[] getXyz() {
        return xyz;
    }

    /**
     * Bit layout: 0 Xyz, 1 TipAxis, 2 SO3, 3 MaxIterations, 4 InitialPositions. Bit 3 is read only
     * in parseParameter, where it catches a repeat.
     */
    public boolean hasXyz() {
        return ((setFlags >> 0) & 1) != 0;
    }

    abstract protected double[] parseXyz(DynamicValue arg);

    public double[] getTipAxis() {
        return tipAxis;
    }

    public boolean hasTipAxis() {
        return ((setFlags >> 1) & 1) != 0;
    }

    abstract protected double[] parseTipAxis(DynamicValue arg);

    public ImuParams getSo3() {
        return so3;
    }

    public boolean hasSo3() {
        return ((setFlags >> 2) & 1) != 0;
    }

    abstract protected ImuParams parseSo3(DynamicValue arg);

    public int getMaxIterations() {
        return maxIterations;
    }

    abstract protected int parseMaxIterations(DynamicValue arg);

    public double[] getInitialPositions() {
        return initialPositions;
    }

    public boolean hasInitialPositions() {
        return ((setFlags >> 4) & 1) != 0;
    }

    abstract protected double[] parseInitialPositions(DynamicValue arg);

    /**
     * Copies defaultMaxIterations at reset time, so a subclass must assign that field before
     * readFrom for its default to apply.
     */
    @Override
    public void reset() {
        super.reset();

        xyz = null;
        tipAxis = null;
        so3 = null;
        maxIterations = defaultMaxIterations;
        initialPositions = null;
        setFlags = 0;

    }

    /**
     * There are no positional arguments; every option arrives through parseNameValuePairs.
     */
    public void readFrom(final ArgumentList arg) {
        reset();
        initialize(arg);

        parseNameValuePairs();

    }

    /**
     * Aliases such as "Axis" for TipAxis or "MaxIter" for MaxIterations use the same bit as the
     * full name, so giving both counts as a repeat.
     */
    @Override
    protected final void parseParameter(final String name, final DynamicValue value) {
        if (matchesAny(name, xyzNames)) {
            checkNotSet((setFlags >> 0 & 1) != 0, "Xyz");
            xyz = parseXyz(value);
            setFlags |= (1 << 0);
            return;
        }

        if (matchesAny(name, tipAxisNames)) {
            checkNotSet((setFlags >> 1 & 1) != 0, "TipAxis");
            tipAxis = parseTipAxis(value);
            setFlags |= (1 << 1);
            return;
        }

        if (matchesAny(name, so3Names)) {
            checkNotSet((setFlags >> 2 & 1) != 0, "SO3");
            so3 = parseSo3(value);
            setFlags |= (1 << 2);
            return;
        }

        if (matchesAny(name, maxIterationsNames)) {
            checkNotSet((setFlags >> 3 & 1) != 0, "MaxIterations");
            maxIterations = parseMaxIterations(value);
            setFlags |= (1 << 3);
            return;
        }

        if (matchesAny(name, initialPositionsNames)) {
            checkNotSet((setFlags >> 4 & 1) != 0, "InitialPositions");
            initialPositions = parseInitialPositions(value);
            setFlags |= (1 << 4);
            return;
        }

        throw unrecognizedParameter(name, knownNames);
    }
}
