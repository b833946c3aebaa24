/*
 * Accepts one positional input file and nothing else: setOption throws for any trailing name,
 * listing no valid names. Each parse starts by resetting inputFile to null, so a failed parse
 * leaves no path from an earlier call.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * A generic argument parser that just scans an input file without any optional parameters.
 */
abstract class SingleInputParser extends ArgParser {

    private static final String[] noOptionNames = new String[]{};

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
        // The subclass hook decides validity and throws on bad input, so a returned file is
        // whatever the hook accepted.
        inputFile = parseInputFile(nextArg());

        parseAll();
    }

    @Override
    protected final void setOption(String parameterName, DynamicValue arg) {
        throw unrecognizedParameter(parameterName, noOptionNames);
    }

}
