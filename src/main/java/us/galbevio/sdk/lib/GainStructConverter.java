/*
 * Accepts a gains argument only if it already holds a GainStruct, which is returned as is.
 * Anything else throws through unsupportedArgument, and FilePathUtil resolves the output file from
 * the same argument index.
 */
package us.galbevio.sdk.lib;

import java.io.File;

import us.galbevio.sdk.matlab.structs.GainStruct;

/**
 * Reads a GainStruct from the Matlab input and resolves the file
 * specified by the corresponding output parameter
 */
public final class GainStructConverter extends GainsFileParam {

    @Override
    protected GainStruct parseGains(DynamicValue p) {

        if (p.isOfType(GainStruct.class))
            return (GainStruct) p.getValue();

        throw unsupportedArgument(getArgIndex(), "GainStruct");

    }

    @Override
    protected File parseOutputFile(DynamicValue p) {
        return FilePathUtil.parseOutputFile(p, getArgIndex());
    }

}
