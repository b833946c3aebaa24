/*
 * Holds the integer codes for request kinds and turns a string argument into one of them.
 */
package us.galbevio.sdk.lib;

/**
 * Message type
 */
final class MessageType {

    public static final int COMMAND = 1;
    public static final int FEEDBACK = 2;
    public static final int INFO = 3;
    public static final int GAINS = 4;

    static {
        int[] values = new int[]{
                COMMAND,
                FEEDBACK,
                INFO,
                GAINS,
        };
    }

    /**
     * @return the integer value that is associated with the name
     */
    public static int parseType(DynamicValue value, int index) {
        // Names are matched by the parser's helpers, and Feedback also accepts fbk. A non-string,
        // an unknown name, or a Command request is rejected with an error naming the argument
        // index and the allowed values.
        if (value.isString()) {
            final String name = value.getString();
            if (ParameterParser.matchesEither(name, "Feedback", "fbk"))
                return FEEDBACK;
            if (ParameterParser.matchesName(name, "Info"))
                return INFO;
            if(ParameterParser.matchesName(name, "Gains"))
                return GAINS;
        }

        throw ParameterParser.unsupportedArgument(index, "'Feedback', 'Info', 'Gains'");
    }

}
