/*
 * Parses one required input file followed by optional LogFormat and View name/value pairs, and
 * exposes the results through getters. parse first resets every field to the defaults a subclass
 * put in defaultLogFormat and defaultView. It then binds the list, reads the file through the
 * subclass hook, and passes the rest to parseAll, which calls setOption for each pair. setFlags
 * records which options were seen so each can be given only once.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * A generic option parser for an input file with the optional "LogFormat" and
 * "View" options.
 */
abstract class LogOptionsParser extends ArgParser {

    private static final String[] allOptionNames = {
            "LogFormat",
            "View",
    };

    /**
     * "format" is accepted as an alias of LogFormat; matching ignores case, so "logformat" also
     * works.
     */
    private static final String[] logFormatNames = new String[] { "LogFormat", "format" };
    private static final String[] viewNames = new String[] { "View" };

    public File getInputFile() {
        return inputFile;
    }

    private File inputFile;
    private File defaultInputFile = null;

    protected abstract File parseInputFile(DynamicValue arg);

    public LogFormat getLogFormat() {
        return logFormat;
    }

    private LogFormat logFormat;
    protected LogFormat defaultLogFormat = null;  // null means not set

    protected abstract LogFormat parseLogFormat(DynamicValue arg);

    public LoggingMode getView() {
        return view;
    }

    private LoggingMode view;
    protected LoggingMode defaultView = null;  // null means not set

    protected abstract LoggingMode parseView(DynamicValue arg);

    /**
     * Bit 1 marks LogFormat and bit 2 marks View; reset clears both.
     */
    private int setFlags = 0;

    @Override
    public void reset() {
        super.reset();
        inputFile = defaultInputFile;
        logFormat = defaultLogFormat;
        view = defaultView;
        setFlags = 0;
    }

    public void parse(ArgumentList args) {
        // reset runs before init because super.reset nulls args; in the other order, the new list
        // would be dropped.
        reset();
        init(args);

        requireArgument("InputFile");
        inputFile = parseInputFile(nextArg());

        parseAll();
    }

    @Override
    protected final void setOption(String parameterName, DynamicValue arg) {
        if (containsIgnoreCase(parameterName, logFormatNames)) {
            checkNotSetTwice((setFlags & 1) != 0, "LogFormat");
            logFormat = parseLogFormat(arg);
            setFlags |= 1;

        } else if (containsIgnoreCase(parameterName, viewNames)) {
            checkNotSetTwice((setFlags & 2) != 0, "View");
            view = parseView(arg);
            setFlags |= 2;

        } else {
            throw unrecognizedParameter(parameterName, allOptionNames);
        }

    }

}
