/*
 * Parses exactly one positional input file. Any further name/value pair is rejected, because
 * setOption always throws with an empty list of valid names, so the message only says the name is
 * not recognized. parse resets inputFile to its null default first, so a failed parse never leaves
 * a file from an earlier call.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * A generic argument parser that just scans an input file without any optional parameters.
 */
abstract class InputFileParser extends ArgParser {

    private static final String[] noOptionNames = new String[] { };

    public File getInputFile() {
        return inputFile;
    }

    private File inputFile;
    private File defaultInputFile = null;
    protected abstract File parseInputFile(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        inputFile = defaultInputFile;
    }

    public void parse(ArgumentList args) {
        reset();
        init(args);

        requireArgument("InputFile");
        inputFile = parseInputFile(nextArg());

        parseAll();
    }

    @Override
    protected final void setOption(String parameterName, DynamicValue arg) {
        throw unrecognizedParameter(parameterName, noOptionNames);
    }

}
