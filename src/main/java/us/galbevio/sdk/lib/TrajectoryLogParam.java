/*
 * Parses a log-reading call: one required input file followed by optional LogFormat (alias format)
 * and View pairs, each allowed once. Subclasses decide how each value is parsed and set the
 * defaults that reset restores.
 */
package us.galbevio.sdk.lib;

import java.io.File;

abstract class TrajectoryLogParam extends ArgErrors {

    private static final String[] LOG_FORMAT_NAMES = {"LogFormat", "format"};
    private static final String[] VIEW_NAMES = {"View"};
    private static final String[] VALID_NAMES = {LOG_FORMAT_NAMES[0], VIEW_NAMES[0]};

    // Input File
    private File inputFile;
    public File getInputFile() {return inputFile;}
    /**
     * Never assigned in this class, so reset always clears the input file to null.
     */
    private File pendingInputFile = null;
    protected abstract File parseInputFile(DynamicValue arg);

    // Logging Format
    private LogFormat logFormat;
    public LogFormat getLogFormat() {return logFormat;}
    /**
     * Set by subclasses before parse; parse calls reset, which copies these into the current
     * values.
     */
    protected LogFormat defaultLogFormat = null;
    protected abstract LogFormat parseLogFormat(DynamicValue arg);

    // View
    private LoggingMode view;
    public LoggingMode getView() {return view;}
    protected LoggingMode defaultView = null;
    protected abstract LoggingMode parseView(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        inputFile = pendingInputFile;
        logFormat = defaultLogFormat;
        view = defaultView;
        setFlags = 0;
    }

    public void parse(ArgumentList input) {
        // reset must come before init, because ArgErrors.reset clears the argument list that init
        // installs.
        reset();
        init(input);

        // Required first argument
        requireArgument("InputFile");
        inputFile = parseInputFile(nextArg());

        // Optional key value pairs
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String paramName, DynamicValue value) {
        // Names are matched ignoring case, so format, LogFormat and logformat all select the log
        // format.
        if (matchesAny(paramName, LOG_FORMAT_NAMES)) {
            checkNotSetTwice((setFlags & LOG_FORMAT_FLAG) != 0, LOG_FORMAT_NAMES[0]);
            logFormat = parseLogFormat(value);
            setFlags |= LOG_FORMAT_FLAG;
        } else if (matchesAny(paramName, VIEW_NAMES)) {
            checkNotSetTwice((setFlags & VIEW_FLAG) != 0, VIEW_NAMES[0]);
            view = parseView(value);
            setFlags |= VIEW_FLAG;
        } else {
            // The error lists only the primary names, not the format alias.
            throw unrecognizedParam(paramName, VALID_NAMES);
        }
    }

    // Bit field of parameters that were already set
    private int setFlags = 0;
    private static final int LOG_FORMAT_FLAG = 0b1;
    private static final int VIEW_FLAG = 0b10;

}
