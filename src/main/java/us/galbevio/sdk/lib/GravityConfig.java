/*
 * Reads a gravity request of two required positional values, joint positions then a gravity
 * vector, and rejects any named parameter. reset clears both fields before each read, and
 * subclasses decide how each value is parsed.
 */
package us.galbevio.sdk.lib;

/*package*/ abstract class GravityConfig extends ParameterParser {

    // Supported Aliases
    private static final String[] emptyNames = new String[]{};

    // Value to Read
    private double[] positions;
    private double[] gravityVector;

    public double[] getPositions() {
        return positions;
    }

    abstract protected double[] parsePositions(DynamicValue arg);

    public double[] getGravityVector() {
        return gravityVector;
    }

    abstract protected double[] parseGravityVector(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();

        positions = null;
        gravityVector = null;

    }

    public void readFrom(final ArgumentList arg) {
        reset();
        initialize(arg);

        requireValue("Positions");
        positions = parsePositions(nextArgument());

        requireValue("GravityVector");
        gravityVector = parseGravityVector(nextArgument());

        parseNameValuePairs();

    }

    /**
     * No named parameters exist, so every pair fails with an empty suggestion list.
     */
    @Override
    protected final void parseParameter(final String name, final DynamicValue value) {
        throw unrecognizedParameter(name, emptyNames);
    }
}
