/*
 * Singleton EnumLiteMap from a wire number to a SafetyLimitState, through an array indexed by the
 * number.
 */
package us.galbevio.sdk.lib;

enum SafetyLimitStateMap implements EnumLiteMap {INSTANCE;
        public static SafetyLimitState forNumber(int value) {
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return SafetyLimitStateMap.forNumber(number);
    }

    private static final SafetyLimitState[] values = new SafetyLimitState[6];

    static {
        // Indices 0 to 4 run from below the limit to above it, and uninitialized sits last at 5.
        // Numbers outside 0 to 5 give null.
        values[0] = SafetyLimitState.SAFETY_LIMIT_STATE_BELOW;
        values[1] = SafetyLimitState.SAFETY_LIMIT_STATE_AT_LOWER;
        values[2] = SafetyLimitState.SAFETY_LIMIT_STATE_INSIDE;
        values[3] = SafetyLimitState.SAFETY_LIMIT_STATE_AT_UPPER;
        values[4] = SafetyLimitState.SAFETY_LIMIT_STATE_ABOVE;
        values[5] = SafetyLimitState.SAFETY_LIMIT_STATE_UNINITIALIZED;
    }

}
