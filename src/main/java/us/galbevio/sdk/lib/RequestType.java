/*
 * Defines request-type codes as int constants and turns user-supplied strings into those codes,
 * ignoring case.
 */
package us.galbevio.sdk.lib;

/**
 * Request types stored as int constants.
 */
final class RequestType {

    // -------------------- MATLAB CONSTANTS -------------------- //

    public static final int UNSPECIFIED = 1;
    public static final int FEEDBACK = 2;
    public static final int INFO = 3;
    public static final int GAINS = 4;
    public static final int SAFETY_PARAMS = 5;
    private final static int[] VALUES = new int[]{UNSPECIFIED, FEEDBACK, INFO, GAINS, SAFETY_PARAMS};

    /**
     * Returns a copy, so callers cannot change the shared array.
     */
    public static int[] values() {
        return VALUES.clone();
    }

    /**
     * Accepts 'Feedback' or 'fbk', 'Info', 'Gains' and 'SafetyParams' in any case. UNSPECIFIED is
     * never returned. A non-string value or any other text throws the unsupported-argument error
     * for argumentNumber.
     */
    public static int parse(DynamicValue value, int argumentNumber) {
        if (value.isString()) {
            String s = value.getString();
            if (ArgParser.equalsEitherIgnoreCase(s, "Feedback", "fbk"))
                return FEEDBACK;
            if (ArgParser.equalsIgnoreCase2(s, "Info"))
                return INFO;
            if (ArgParser.equalsIgnoreCase2(s, "Gains"))
                return GAINS;
            if (ArgParser.equalsIgnoreCase2(s, "SafetyParams"))
                return SAFETY_PARAMS;
        }
        throw ArgParser.unsupportedArgument(argumentNumber, "'Feedback', 'Info', 'Gains', 'SafetyParams'");
    }


}
