/*
 * Parses one required positional argument into an array of serial number strings through
 * parseSerialNumbers. Each parse starts from a reset that sets the array back to null, and the
 * argument must be present. Any name/value pair after it is rejected because no keys are defined.
 */
package us.galbevio.sdk.lib;

/**
 * Attributes for selecting a group of modules based on serial numbers specified at lookup time
 */
abstract class SerialNumberOptions extends ArgErrors {

    /**
     * The serial numbers
     */
   public String[] getSerialNumbers() { return serialNumbers; }
    private String[] serialNumbers;

    /**
     * Parsing / validation / conversions for single value options / args
     */
    private String[] defaultSerialNumbers = null;
    protected abstract String[] parseSerialNumbers(DynamicValue reader);

    private static final String[] noKeys = new String[]{};

    @Override
    public void reset() {
        super.reset();
        serialNumbers = defaultSerialNumbers;
    }

    public void parse(ArgumentList args) {
        reset();

        init(args);
        requireArgument("SerialNumbers");
        serialNumbers = parseSerialNumbers(nextArg());
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String identifier, DynamicValue value) {
        throw unrecognizedParam(identifier, noKeys);
    }

}
