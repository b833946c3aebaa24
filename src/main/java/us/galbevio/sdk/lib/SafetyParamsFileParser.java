/*
 * Accepts a SafetyParamsStruct and then a string output path, appending .xml when the path lacks
 * it; the output file need not exist beforehand.
 */
package us.galbevio.sdk.lib;

import java.io.File;

import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

public final class SafetyParamsFileParser extends SafetyParamsOutputParser {

    @Override
    protected final SafetyParamsStruct parseSafetyParams(DynamicValue arg) {
        // Any value that is not a SafetyParamsStruct throws, naming "SafetyParams" as the expected
        // type at index position().
        if (arg.isOfType(SafetyParamsStruct.class))
            return (SafetyParamsStruct)arg.getValue();
        throw unsupportedArgument(position(), "SafetyParams");
    }

    @Override
    protected final File parseOutputFile(DynamicValue arg) {
        int pos = position();
        File outputFile = ArgFileUtils.toInputFile(arg);
        if (outputFile != null) return ArgFileUtils.withExtension(outputFile, "xml");
        throw new IllegalArgumentException(String.format("Unsupported argument at (%d). Expected: %s", pos + 1, "path to an output file"));
    }

}
