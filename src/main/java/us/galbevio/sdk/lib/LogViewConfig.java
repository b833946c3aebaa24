/*
 * Parses the log format and the log view from a value list, with the conversion of each raw value
 * left to subclasses. load resets both fields to their defaults, attaches the list with init and
 * parses it, and setOption routes each named argument by key. Bit 0 of flags marks the format and
 * bit 1 the view, so giving either option twice in one load is rejected. There are no has methods,
 * so a caller cannot tell a parsed value from its default.
 */
package us.galbevio.sdk.lib;

/**
 * Supported argument names and values for the log format and view
 *
 */
abstract class LogViewConfig extends ArgParser {

    // <editor-fold defaultstate="collapsed" desc="getters/setters">
    /**
     * Accessor for field {@link LogViewConfig#format}
     *
     * @return value of {@link LogViewConfig#format}
     */
    public LogFormat getFormat() {
        // Returns defaultFormat when no LogFormat or format argument was parsed since the last
        // reset.
        return format;
    }

    /**
     * Set {@link LogViewConfig#format} to the provided dynamic value
     *
     * @param arg argument to parse {@link LogViewConfig#format} from
     */
    protected abstract LogFormat parseFormat(DynamicValue arg);

    /**
     * Either name selects the format option, compared through containsIgnoreCase in setOption.
     */
    private static final String[] FORMAT_KEYS = new String[]{
            /*[0]*/        "LogFormat", "format"};

    /**
     * Default value for {@link LogViewConfig#format}
     */
    protected LogFormat defaultFormat = null;

    /**
     * Parsed value for {@link LogViewConfig#format}
     */
    private LogFormat format;

    /**
     * Accessor for field {@link LogViewConfig#view}
     *
     * @return value of {@link LogViewConfig#view}
     */
    public LoggingMode getView() {
        return view;
    }

    /**
     * Set {@link LogViewConfig#view} to the provided dynamic value
     *
     * @param arg argument to parse {@link LogViewConfig#view} from
     */
    protected abstract LoggingMode parseView(DynamicValue arg);

    /**
     * Only one name selects the view option.
     */
    private static final String[] VIEW_KEYS = new String[]{
            /*[0]*/        "View"};

    /**
     * Parameter names listed when an unknown parameter is passed
     */
    private static final String[] PARAMETER_NAMES = new String[]{
            /*[0]*/        "LogFormat", "View"};

    /**
     * Default value for {@link LogViewConfig#view}
     */
    protected LoggingMode defaultView = null;

    /**
     * Parsed value for {@link LogViewConfig#view}
     */
    private LoggingMode view;

    /**
     * Flags to check for illegal duplicate parameters
     */
    private int flags = 0;
    // </editor-fold>

    @Override
    public void reset() {
        // Restores both defaults and clears the flags, so the next load starts with no option
        // counted as set.
        super.reset();
        format = defaultFormat;
        view = defaultView;
        flags = 0;
    }

    /**
     * reset must precede init and parseAll so that flags from a previous call do not trigger a
     * duplicate error.
     */
    public void load(ArgumentList args) {
        reset();
        init(args);
        parseAll();
    }

    /**
     * Example: LogFormat, x, format, y both match the format keys, so the second finds bit 0 set
     * and checkNotSetTwice rejects it; a name matching no key throws with the two listed parameter
     * names.
     */
    @Override
    protected final void setOption(String argName, DynamicValue arg) {
        // Set option if name is recognized. Exit early to check for duplicate assignment
        if (containsIgnoreCase(argName, FORMAT_KEYS)) {
            checkNotSetTwice((flags & 1 << 0) != 0, "LogFormat");
            format = parseFormat(arg);
            flags |= 1 << 0;
            return;
        }
        if (containsIgnoreCase(argName, VIEW_KEYS)) {
            checkNotSetTwice((flags & 1 << 1) != 0, "View");
            view = parseView(arg);
            flags |= 1 << 1;
            return;
        }
        // Throw if there was no match
        throw unrecognizedParameter(argName, PARAMETER_NAMES);
    }

}
