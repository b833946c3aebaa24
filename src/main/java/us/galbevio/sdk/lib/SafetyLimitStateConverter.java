/*
 * Resolves SafetyLimitState numbers through a six-slot array that the static block fills in number
 * order.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
enum SafetyLimitStateConverter implements EnumLiteMap {
    INSTANCE;

    private static final SafetyLimitState[] VALUES = new SafetyLimitState[6];

    static {
        VALUES[0] = SafetyLimitState.SAFETY_LIMIT_STATE_BELOW;
        VALUES[1] = SafetyLimitState.SAFETY_LIMIT_STATE_AT_LOWER;
        VALUES[2] = SafetyLimitState.SAFETY_LIMIT_STATE_INSIDE;
        VALUES[3] = SafetyLimitState.SAFETY_LIMIT_STATE_AT_UPPER;
        VALUES[4] = SafetyLimitState.SAFETY_LIMIT_STATE_ABOVE;
        VALUES[5] = SafetyLimitState.SAFETY_LIMIT_STATE_UNINITIALIZED;
    }

    public static SafetyLimitState forNumber(final int number) {
        // Out-of-range numbers yield null, as forNumber(6) does; forNumber(5) gives the
        // uninitialized state.
        return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

}
