/*
 * Accepts a GainStruct value followed by any string path; the output file need not exist, and .xml
 * is appended when missing.
 */
package us.galbevio.sdk.lib;

import java.io.File;

import us.galbevio.sdk.matlab.structs.GainStruct;

public final class GainStructOutputParser extends GainsOutputParser {

    @Override
    protected final GainStruct parseGains(DynamicValue arg) {
        // Only an actual GainStruct is accepted; any other value type throws, reporting position()
        // as the index.
        if (arg.isOfType(GainStruct.class))
            return (GainStruct)arg.getValue();
        throw unsupportedArgument(position(), "GainStruct");
    }

    @Override
    protected final File parseOutputFile(DynamicValue arg) {
        int pos = position();
        File outputFile = ArgFileUtils.toInputFile(arg);
        if (outputFile != null) return ArgFileUtils.withExtension(outputFile, "xml");
        throw new IllegalArgumentException(String.format("Unsupported argument at (%d). Expected: %s", pos + 1, "path to an output file"));
    }

}
