/*
 * Parses a request argument list into a required type, an optional positional view struct, and
 * optional named "View" and "Timeout" pairs, keeping the results in private fields read through
 * getters. Subclasses supply the parseX conversions. parse resets all state, reads the arguments
 * in order, and hands the remaining name-value pairs to parseParameter. A bit mask records which
 * optional values were given, so hasView and hasTimeout can tell a parsed zero or null apart from
 * a missing value.
 */
package us.galbevio.sdk.lib;

abstract class AbstractGroupCommand extends ParameterParser {

    //
    // Arguments
    //
    public int getType() {
        return type;
    }

    protected abstract int parseType(DynamicValue value);


    public boolean hasView() {
        return (flags & FLAG_VIEW) != 0;
    }

    public BaseFeedbackStruct getViewValue() {
        return viewValue;
    }

    protected abstract BaseFeedbackStruct parseView(DynamicValue value);

    public LoggingMode getSettings() {
        return settings;
    }

    protected abstract LoggingMode parseSettings(DynamicValue value);

    public long getTimeout() {
        return timeout;
    }

    public boolean hasTimeout() {
        return (flags & FLAG_TIMEOUT) != 0;
    }

    protected abstract long parseTimeout(DynamicValue value);

    //
    // Wrappers for command elements
    //

    protected int defaultType = 0;
    protected LoggingMode defaultSettings = null;

    @Override
    public void reset() {
        super.reset();
        // Restores the defaults chosen by the subclass so a reused instance carries nothing over
        // from the previous parse; clearing the flags makes hasView and hasTimeout false again.
        type = defaultType;
        viewValue = null;
        settings = defaultSettings;
        timeout = 0;
        flags = 0;
    }

    /**
     * Parses arguments of the form:
     * <p>
     * (type, view)
     * <p>
     * with the usual optional name value argument pairs at the end
     */
    public void parse(ArgumentList input) {
        reset();
        initialize(input);

        // First Argument: The type of request. Required.
        requireValue("Type");
        type = parseType(nextArgument());

        // Second argument: may be the feedback view struct
        if (hasMoreArguments()) {
            viewValue = parseView(nextArgument());
            // A null result means the argument is not a view, so it is pushed back and later read
            // as a name-value pair instead of being consumed.
            if (viewValue != null) {
                flags |= FLAG_VIEW;
            } else {
                unreadArgument();
            }
        }

        parseNameValuePairs();
    }

    @Override
    protected final void parseParameter(String parameterName, DynamicValue argument) {

        if (matchesAny(parameterName, VIEW_NAMES)) {
            // The "View" name fills the settings value and checks only the settings bit, so giving
            // it twice fails here, while the positional view keeps its own bit.
            checkNotSet((flags & FLAG_SETTINGS) != 0, "View");
            settings = parseSettings(argument);
            flags |= FLAG_SETTINGS;
            return;
        }

        // Timeout may be given at most once; a second "Timeout" pair fails the duplicate check
        // before parseTimeout runs.
        if (matchesAny(parameterName, TIMEOUT_NAMES)) {
            checkNotSet((flags & FLAG_TIMEOUT) != 0, "Timeout");
            timeout = parseTimeout(argument);
            flags |= FLAG_TIMEOUT;
            return;
        }

        // Unknown argument
        throw unrecognizedParameter(parameterName, VIEW_TIMEOUT_NAMES);
    }

    // Command names
    private static final String[] TIMEOUT_NAMES = new String[]{"Timeout"};
    private static final String[] VIEW_NAMES = new String[]{"View"};
    private static final String[] VIEW_TIMEOUT_NAMES = new String[]{"View", "Timeout"};

    // Flags
    private static final int FLAG_VIEW = 0x1;
    private static final int FLAG_SETTINGS = 0x2;
    private static final int FLAG_TIMEOUT = 0x4;

    // Values
    private int flags = 0;
    private int type;
    private BaseFeedbackStruct viewValue;
    private LoggingMode settings;
    private long timeout;

}
