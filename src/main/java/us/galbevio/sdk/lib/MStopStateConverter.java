/*
 * Resolves MStopState numbers with a two-slot array: forNumber(0) gives the triggered state,
 * forNumber(1) the not-triggered state, and any other number gives null.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
enum MStopStateConverter implements EnumLiteMap {
    INSTANCE;

    private static final MStopState[] VALUES = new MStopState[2];

    static {
        VALUES[0] = MStopState.MSTOP_STATE_TRIGGERED;
        VALUES[1] = MStopState.MSTOP_STATE_NOT_TRIGGERED;
    }

    public static MStopState forNumber(final int number) {
        return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

}
