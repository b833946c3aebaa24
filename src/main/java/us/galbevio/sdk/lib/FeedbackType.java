/*
 * Names the feedback struct variants, parses a string argument into one of them, and creates the
 * matching struct sized by a sample count and a group size.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.DebugFeedbackStruct;
import us.galbevio.sdk.matlab.structs.FullFeedbackStruct;
import us.galbevio.sdk.matlab.structs.IoFeedbackStruct;
import us.galbevio.sdk.matlab.structs.SimpleFeedbackStruct;

public enum FeedbackType {
    Simple, Full, Debug,IO;

    /**
     * Tries each name in turn through ParameterParser.matchesName; a non-string value or an
     * unmatched string throws an unsupported-argument error for argIndex.
     */
    public static FeedbackType parse(DynamicValue value, int argIndex) {
        if (value.isString()) {
            String str = value.asString();
            if (ParameterParser.matchesName(str, "Simple")) {
                return Simple;
            } else if (ParameterParser.matchesName(str, "Full")) {
                return Full;
            } else if (ParameterParser.matchesName(str, "Debug")) {
                return Debug;
            } else if (ParameterParser.matchesName(str, "IO")){
                return IO;
            }
        }
        throw ParameterParser.unsupportedArgument(argIndex,
                "'Simple', " +
                        "'Full', " +
                        "'IO'");
    }

    /**
     * Each constant maps to one struct class; the trailing throw runs only for a constant that has
     * no case.
     */
    public final BaseFeedbackStruct createStruct(int numSamples, int groupSize) {
        switch (this) {
            case Simple:
                return new SimpleFeedbackStruct(numSamples, groupSize);
            case Full:
                return new FullFeedbackStruct(numSamples, groupSize);
            case Debug:
                return new DebugFeedbackStruct(numSamples, groupSize);
            case IO:
                return new IoFeedbackStruct(numSamples, groupSize);
        }
        throw new IllegalArgumentException("Unknown struct for type " + this);
    }

}
