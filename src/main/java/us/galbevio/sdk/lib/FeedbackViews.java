/*
 * Parses view names into LoggingMode values, creates a feedback struct for each view, and exposes a
 * wrapped group's addresses.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.DebugFeedbackStruct;
import us.galbevio.sdk.matlab.structs.FullFeedbackStruct;
import us.galbevio.sdk.matlab.structs.IoFeedbackStruct;
import us.galbevio.sdk.matlab.structs.MobileFeedbackStruct;
import us.galbevio.sdk.matlab.structs.SimpleFeedbackStruct;

public final class FeedbackViews {

    /**
     * Names match ignoring case. A missing value or an unrecognized string fails the argument at
     * index.
     */
    public static LoggingMode parseView(DynamicValue cursor, int index) {
        if (cursor.isString()) {
            String string = cursor.getString();
            if (ArgErrors.matchesIgnoreCase(string, "Simple"))
                return LoggingMode.Simple;
            else if (ArgErrors.matchesIgnoreCase(string, "Full"))
                return LoggingMode.Full;
            else if (ArgErrors.matchesIgnoreCase(string, "Debug"))
                return LoggingMode.Debug;
            else if (ArgErrors.matchesIgnoreCase(string, "IO"))
                return LoggingMode.IO;
            else if (ArgErrors.matchesIgnoreCase(string, "Mobile"))
                return LoggingMode.Mobile;
        }

        throw ArgErrors.unsupportedArgument(index, "'Simple', 'Full', 'IO', 'Mobile'");
    }

    /**
     * Creates a struct of the view's type with the given count and rows. A view without a case
     * fails with IllegalArgumentException.
     */
    public static BaseFeedbackStruct createFeedbackStruct(LoggingMode view, final int count, final int rows) {
        switch (view) {
            case Simple:
                return new SimpleFeedbackStruct(count, rows);
            case Full:
                return new FullFeedbackStruct(count, rows);
            case Debug:
                return new DebugFeedbackStruct(count, rows);
            case IO:
                return new IoFeedbackStruct(count, rows);
            case Mobile:
                return new MobileFeedbackStruct(count, rows);
            default:
                throw new IllegalArgumentException("Unknown struct for view type " + view);
        }
    }


    /**
     * Only a NetworkGroup has addresses; an empty or disposed channel yields an empty source. It
     * reads the wrapper's package-private group field directly.
     */
    public static MessageSource getGroupStruct(final GroupWrapper group) {
        if (group.group instanceof NetworkGroup) {
            NetworkGroup g = (NetworkGroup) group.group;
            return g.getAddresses();
        } else {
            return MessageSource.empty();
        }
    }

}
