/*
 * Reads a frame request made of two required positional values, a frame type and then a vector of
 * positions, and accepts no named parameters. Subclasses supply the parsing of both values.
 */
package us.galbevio.sdk.lib;

/*package*/ abstract class FrameConfig extends ParameterParser {

    // Supported Aliases
    private static final String[] emptyNames = new String[]{};

    // Value to Read
    private KinematicsOutputType frameType;
    private double[] positions;

    public KinematicsOutputType getFrameType() {
        return frameType;
    }

    abstract protected KinematicsOutputType parseFrameType(DynamicValue arg);

    public double[] getPositions() {
        return positions;
    }

    abstract protected double[] parsePositions(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();

        frameType = null;
        positions = null;

    }

    /**
     * reset runs first, so if a parse throws, the fields not yet read stay null rather than
     * holding stale values.
     */
    public void readFrom(final ArgumentList arg) {
        reset();
        initialize(arg);

        requireValue("FrameType");
        frameType = parseFrameType(nextArgument());

        requireValue("Positions");
        positions = parsePositions(nextArgument());

        parseNameValuePairs();

    }

    /**
     * Accepts no names: every pair is rejected with an empty suggestion list.
     */
    @Override
    protected final void parseParameter(final String name, final DynamicValue value) {
        throw unrecognizedParameter(name, emptyNames);
    }
}
