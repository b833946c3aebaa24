/*
 * Lists the kinds of data readField can return and parses one of them from arguments.
 */
package us.galbevio.sdk.lib;

enum CommandType {

    NONE,
    Feedback,
    Info,
    Gains,
    SafetyParams;

    /**
     * Feedback matches "Feedback" or "fbk"; the others match ignoring case. A missing value or an
     * unknown string fails the argument at index, so NONE is never returned.
     */
    public static CommandType parse(DynamicValue cursor, int index) {
        if (cursor.isString()) {
            String string = cursor.getString();
            if (ArgErrors.matchesEither(string, "Feedback", "fbk"))
                return Feedback;
            else if (ArgErrors.matchesIgnoreCase(string, "Info"))
                return Info;
            else if (ArgErrors.matchesIgnoreCase(string, "Gains"))
                return Gains;
            else if (ArgErrors.matchesIgnoreCase(string, "SafetyParams"))
                return SafetyParams;
        }

        throw ArgErrors.unsupportedArgument(index, "'Feedback', 'Info', 'Gains', 'SafetyParams'");
    }

}
