/*
 * Parses exactly one input-file argument whose handling is left to the subclass. Any trailing
 * arguments must form name/value pairs, and every name is rejected, so in practice only the file
 * is accepted.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * One required File Path, no named parameters
 */
abstract class SimpleFileInputParam extends ArgErrors {

    // Parameter Names
    private static final String[] NO_NAMES = new String[0];

    // Input File
    private File inputFile;
    public File getInputFile() {return inputFile;}
    private File pendingInputFile = null;
    protected abstract File parseInputFile(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        inputFile = pendingInputFile;
    }

    public void parse(ArgumentList input) {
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
        // NO_NAMES is empty, so the message says the name is unrecognized without listing
        // alternatives.
        throw unrecognizedParam(paramName, NO_NAMES);
    }

}
