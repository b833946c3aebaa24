/*
 * A SafetyParamsStruct argument is returned as is, and any other type throws the exception that
 * unsupportedArgument builds for this argument's index. FilePathUtil resolves the output file from
 * that same index.
 */
package us.galbevio.sdk.lib;

import java.io.File;

import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

/**
 * Reads a SafetyParamsStruct from the Matlab input and resolves the file
 * specified by the corresponding output parameter
 */
public final class SafetyParamsStructConverter extends SafetyParamsFileParam {

    @Override
    protected SafetyParamsStruct parseSafetyParams(DynamicValue p) {

        if (p.isOfType(SafetyParamsStruct.class))
            return (SafetyParamsStruct) p.getValue();

        throw unsupportedArgument(getArgIndex(), "SafetyParams");

    }

    @Override
    protected File parseOutputFile(DynamicValue p) {
        return FilePathUtil.parseOutputFile(p, getArgIndex());
    }

}
