/*
 * Parses a gains-writing call: a gains struct, then an output file, both required and in that
 * order, each converted by the subclass. No named parameters are accepted, so any further argument
 * fails, either as a missing name or as an unrecognized one.
 */
package us.galbevio.sdk.lib;

import java.io.File;

import us.galbevio.sdk.matlab.structs.GainStruct;

abstract class GainsFileParam extends ArgErrors {

    // Parameter Names
    private static final String[] NO_NAMES = new String[0];

    // Gains
    private GainStruct gains;
    public GainStruct getGains() {return gains;}
    private GainStruct pendingGains = null;
    protected abstract GainStruct parseGains(DynamicValue arg);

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
        gains = pendingGains;
        outputFile = pendingOutputFile;
    }

    public void parse(ArgumentList input) {
        reset();
        init(input);

        // Required first argument
        requireArgument("Gains");
        gains = parseGains(nextArg());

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
