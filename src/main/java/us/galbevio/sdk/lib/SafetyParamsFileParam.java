/*
 * Parses a safety-parameter-writing call: a safety parameters struct, then an output file, both
 * required and in that order, each converted by the subclass. No named parameters are accepted, so
 * any further argument fails, either as a missing name or as an unrecognized one.
 */
package us.galbevio.sdk.lib;

import java.io.File;

import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

abstract class SafetyParamsFileParam extends ArgErrors {

    // Parameter Names
    private static final String[] NO_NAMES = new String[0];

    // Safety parameters
    private SafetyParamsStruct safetyParams;
    public SafetyParamsStruct getSafetyParams() {return safetyParams;}
    private SafetyParamsStruct pendingSafetyParams = null;
    protected abstract SafetyParamsStruct parseSafetyParams(DynamicValue arg);

    // Output File
    private File outputFile;
    public File getOutputFile() {return outputFile;}
    private File pendingOutputFile = null;
    protected abstract File parseOutputFile(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        // The pending values are never assigned here, so reset always clears both to null before
        // the next parse.
        safetyParams = pendingSafetyParams;
        outputFile = pendingOutputFile;
    }

    public void parse(ArgumentList input) {
        reset();
        init(input);

        // Required first argument
        requireArgument("SafetyParams");
        safetyParams = parseSafetyParams(nextArg());

        // Required second argument
        requireArgument("OutputFile");
        outputFile = parseOutputFile(nextArg());

        // Optional key value pairs
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String paramName, DynamicValue value) {
        // Every name/value pair is rejected, with no alternatives listed.
        throw unrecognizedParam(paramName, NO_NAMES);
    }

}
