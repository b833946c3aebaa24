/*
 * Reads a single required positional argument as an array of serial numbers and rejects every
 * named option. load resets to a null default, attaches the list, requires and converts the
 * argument through the subclass hook, and then parses the rest, where any named option throws.
 */
package us.galbevio.sdk.lib;

abstract class SerialNumberConfig extends ArgParser {

    // <editor-fold defaultstate="collapsed" desc="getters/setters">
    /**
     * Accessor for field {@link SerialNumberConfig#serialNumbers}
     *
     * @return value of {@link SerialNumberConfig#serialNumbers}
     */
    public String[] getSerialNumbers() {
        return serialNumbers;
    }

    /**
     * Set {@link SerialNumberConfig#serialNumbers} to the provided dynamic value
     *
     * @param arg argument to parse {@link SerialNumberConfig#serialNumbers} from
     */
    protected abstract String[] parseSerialNumbers(DynamicValue arg);

    private static final String[] EMPTY_KEYS = new String[]{};

    /**
     * Default value for {@link SerialNumberConfig#serialNumbers}
     */
    private String[] defaultSerialNumbers = null;

    /**
     * Parsed value for {@link SerialNumberConfig#serialNumbers}
     */
    private String[] serialNumbers;

    // </editor-fold>

    @Override
    public void reset() {
        super.reset();
        // The null default means getSerialNumbers returns null until a load succeeds.
        serialNumbers = defaultSerialNumbers;
    }

    /**
     * requireArgument runs before nextArg, so a missing value is reported as SerialNumbers.
     */
    public void load(ArgumentList args) {
        reset();
        init(args);
        requireArgument("SerialNumbers");
        serialNumbers = parseSerialNumbers(nextArg());
        parseAll();
    }

    /**
     * Every named option throws, listing no accepted names.
     */
    @Override
    protected final void setOption(String argName, DynamicValue arg) {
        // No named options are supported
        throw unrecognizedParameter(argName, EMPTY_KEYS);
    }

}
