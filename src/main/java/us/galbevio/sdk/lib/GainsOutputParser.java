/*
 * Parses two positional values in fixed order, a gain struct and then an output file, through
 * subclass hooks; any trailing name/value pair is rejected. reset restores both fields to null
 * before each parse, so a failure partway never mixes results from two calls. With only the gains
 * given, requireArgument for OutputFile fails, reporting index (2).
 */
package us.galbevio.sdk.lib;

import java.io.File;

import us.galbevio.sdk.matlab.structs.GainStruct;

/**
 * A generic argument parser for a gain struct followed by an output file,
 * without any optional parameters.
 */
abstract class GainsOutputParser extends ArgParser {

    private static final String[] noOptionNames = new String[]{};

    public GainStruct getGains() {
        return gains;
    }

    private GainStruct gains;
    private GainStruct defaultGains = null;   // null means not set
    protected abstract GainStruct parseGains(DynamicValue arg);

    public File getOutputFile() {
        return outputFile;
    }

    private File outputFile;
    private File defaultOutputFile = null;
    protected abstract File parseOutputFile(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();
        gains = defaultGains;
        outputFile = defaultOutputFile;
    }

    public void parse(ArgumentList args) {
        reset();
        init(args);

        requireArgument("Gains");
        gains = parseGains(nextArg());

        // Checked only after the gains have been parsed, so a bad gains value is reported before a
        // missing output file.
        requireArgument("OutputFile");
        outputFile = parseOutputFile(nextArg());

        parseAll();
    }

    @Override
    protected final void setOption(String parameterName, DynamicValue arg) {
        throw unrecognizedParameter(parameterName, noOptionNames);
    }

}
