/*
 * Parses two positional values in fixed order, a safety params struct and then an output file,
 * using subclass hooks for conversion; setOption throws for anything after them. reset restores
 * both fields to null at the start of each parse, so getters never return values left from an
 * earlier failed call.
 */
package us.galbevio.sdk.lib;

import java.io.File;

import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

/**
 * A generic argument parser for a safety params struct followed by an output file,
 * without any optional parameters.
 */
abstract class SafetyParamsOutputParser extends ArgParser {

    private static final String[] noOptionNames = new String[]{};

    public SafetyParamsStruct getSafetyParams() {
        return safetyParams;
    }

    private SafetyParamsStruct safetyParams;
    private SafetyParamsStruct defaultSafetyParams = null;   // null means not set
    protected abstract SafetyParamsStruct parseSafetyParams(DynamicValue arg);

    public File getOutputFile() {
        return outputFile;
    }

    private File outputFile;
    private File defaultOutputFile = null;
    protected abstract File parseOutputFile(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        safetyParams = defaultSafetyParams;
        outputFile = defaultOutputFile;
    }

    public void parse(ArgumentList args) {
        reset();
        init(args);

        requireArgument("SafetyParams");
        safetyParams = parseSafetyParams(nextArg());

        // With only a struct supplied, the message names OutputFile at index (2); an empty list
        // fails earlier, naming SafetyParams at index (1).
        requireArgument("OutputFile");
        outputFile = parseOutputFile(nextArg());

        parseAll();
    }

    @Override
    protected final void setOption(String parameterName, DynamicValue arg) {
        throw unrecognizedParameter(parameterName, noOptionNames);
    }

}
