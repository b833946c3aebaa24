/*
 * Converts user option strings into LoggingMode values and creates the feedback struct class that
 * matches each mode. parseFeedbackType produces the mode, and createFeedbackStruct turns that mode
 * into a struct of the requested size.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.DebugFeedbackStruct;
import us.galbevio.sdk.matlab.structs.FullFeedbackStruct;
import us.galbevio.sdk.matlab.structs.IoFeedbackStruct;
import us.galbevio.sdk.matlab.structs.MobileFeedbackStruct;
import us.galbevio.sdk.matlab.structs.SimpleFeedbackStruct;

/**
 * Parses feedback view types and creates the matching structs.
 */
public final class FeedbackTypes {

    /**
     * Matches Simple, Full, Debug, IO and Mobile in any case. A non-string value or any other text
     * throws the unsupported-argument error for argumentNumber.
     */
    public static LoggingMode parseFeedbackType(DynamicValue option, int argumentNumber) {
        if (option.isString()) {
            String s = option.getString();
            if (ArgParser.equalsIgnoreCase2(s, "Simple"))
                return LoggingMode.Simple;
            if (ArgParser.equalsIgnoreCase2(s, "Full"))
                return LoggingMode.Full;
            if (ArgParser.equalsIgnoreCase2(s, "Debug"))
                return LoggingMode.Debug;
            if (ArgParser.equalsIgnoreCase2(s, "IO"))
                return LoggingMode.IO;
            if (ArgParser.equalsIgnoreCase2(s, "Mobile"))
                return LoggingMode.Mobile;
        }
        throw ArgParser.unsupportedArgument(argumentNumber, "'Simple', 'Full', 'IO', 'Mobile'");
    }


    /**
     * Each mode gets its own struct class, built with the given row and column counts. A mode with
     * no case throws IllegalArgumentException, and a null mode throws NullPointerException from
     * the switch.
     */
    public static BaseFeedbackStruct createFeedbackStruct(LoggingMode view, int numRows, int numCols) {
        switch (view) {
            case Simple:
                return new SimpleFeedbackStruct(numRows, numCols);
            case Full:
                return new FullFeedbackStruct(numRows, numCols);
            case Debug:
                return new DebugFeedbackStruct(numRows, numCols);
            case IO:
                return new IoFeedbackStruct(numRows, numCols);
            case Mobile:
                return new MobileFeedbackStruct(numRows, numCols);
            default:
                throw new IllegalArgumentException("Unknown struct for view type " + view);
        }
    }


}
