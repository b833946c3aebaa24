package us.galbevio.sdk.lib;

/**
 * Parses an argument list with a mandatory leading
 * time vector and then loads all name/value 'parameter'
 * pairs for the selected child class.
 */
abstract class TimeVectorValidator extends ParameterParser {

    private static final String[] EMPTY_NAMES = new String[0];

    private double[] times;

    public final double[] getTimes() {
        return times;
    }

    @Override
    public final void reset() {
        super.reset();
        times = null;
    }

    public final void parse(ArgumentList args) {
        reset();
        initialize(args);
        requireValue("Time");
        times = readValues(nextArgument());
        parseNameValuePairs();
    }

    @Override
    protected final void parseParameter(String uppercaseName, DynamicValue value) {
        throw unrecognizedParameter(uppercaseName, EMPTY_NAMES);
    }

    protected abstract double[] readValues(DynamicValue argument);

}
