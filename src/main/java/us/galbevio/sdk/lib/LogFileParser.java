/*
 * Parses log-opening arguments: a required input-file value first, then optional case-insensitive
 * name-value pairs for format and view. parse clears state, binds the argument list, reads the
 * file through the subclass hook, then hands the remaining pairs to parseParameter through the
 * base class loop. Format and view start from defaults a subclass assigns, and a bit in
 * parsedFlags records which option was given explicitly so that a second occurrence is rejected.
 */
package us.galbevio.sdk.lib;

import java.io.File;

abstract class LogFileParser extends ParameterParser {

    // ---------------------------------------------
    // Accessors
    // ---------------------------------------------

    /**
     * @return the log file to open
     */
    public File getInputFile() {
        return inputFile;
    }

    protected abstract File parseInputFile(DynamicValue argument);

    /**
     * @return the type of log file format
     */
    public LogFormat getFormat() {
        return format;
    }

    protected abstract LogFormat parseFormat(DynamicValue argument);

    /**
     * @return the type of log file view
     */
    public LoggingMode getView() {
        return view;
    }

    protected abstract LoggingMode parseView(DynamicValue argument);

    // ---------------------------------------------
    // Parsing
    // ---------------------------------------------

    @Override
    public void reset() {
        super.reset();
        inputFile = null;
        // A format or view not given in the arguments keeps these defaults, so they must be
        // assigned before parse, which calls reset.
        format = defaultFormat;
        view = defaultView;
        parsedFlags = 0;
    }

    /**
     * Entry-point to be subclassed.
     *
     * @param rawArguments input arguments
     */
    public void parse(ArgumentList rawArguments) {
        reset();
        initialize(rawArguments);

        // The file is positional and mandatory; an empty list fails here with the expected name
        // and index 1.
        requireValue(NameInputFile);
        inputFile = parseInputFile(nextArgument());

        parseNameValuePairs();
    }

    @Override
    protected final void parseParameter(String name, DynamicValue argument) {

        // format
        if (matchesAny(name, Format)) {
            // Both aliases of the format option share one flag, so passing "format" and then
            // "LogFormat" is reported as a duplicate.
            checkNotSet((parsedFlags & FlagFormat) != 0, NameFormat);
            format = parseFormat(argument);
            parsedFlags |= FlagFormat;
            return;
        }

        // view
        if (matchesAny(name, View)) {
            checkNotSet((parsedFlags & FlagView) != 0, NameView);
            view = parseView(argument);
            parsedFlags |= FlagView;
            return;
        }

        // not recognized
        throw unrecognizedParameter(name, AllNames);
    }

    private static final String NameInputFile = "InputFile";
    private static final String NameFormat = "LogFormat";
    /**
     * Matching is case-insensitive, so "FORMAT" or "logformat" also select this option.
     */
    private static final String[] Format = {NameFormat, "format"};
    private static final String NameView = "View";
    private static final String[] View = {NameView};

    private static final String[] AllNames = {NameFormat, "format", NameView};

    // File-paths
    private File inputFile;

    // Options
    protected LogFormat defaultFormat = null;
    private LogFormat format;
    protected LoggingMode defaultView = null;
    private LoggingMode view;

    // State flags
    private int parsedFlags = 0;
    private static final int FlagFormat = 1 << 0;
    private static final int FlagView = 1 << 1;

}
