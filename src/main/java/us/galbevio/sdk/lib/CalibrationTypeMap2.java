/*
 * Resolves wire numbers to CalibrationType2 constants through a single shared instance. An array
 * indexed by number, filled once in the static block, holds the constants.
 */
package us.galbevio.sdk.lib;

enum CalibrationTypeMap2 implements EnumLiteMap {

    INSTANCE;

    /**
     * Length 11 holds the highest number, 10. Indexes 4 through 9 are never filled and stay null.
     */
    private static final us.galbevio.sdk.lib.CalibrationType2[] valuesByNumber = new us.galbevio.sdk.lib.CalibrationType2[11];

    static {
        valuesByNumber[0] = us.galbevio.sdk.lib.CalibrationType2.NONE;
        valuesByNumber[1] = us.galbevio.sdk.lib.CalibrationType2.NONIUS;
        valuesByNumber[2] = us.galbevio.sdk.lib.CalibrationType2.NONLINEAR;
        valuesByNumber[3] = us.galbevio.sdk.lib.CalibrationType2.HALL_OFFSET;
        valuesByNumber[10] = us.galbevio.sdk.lib.CalibrationType2.SPWL;
    }

    public static us.galbevio.sdk.lib.CalibrationType2 fromNumber(final int number) {
        // Out-of-range numbers return null before indexing, and in-range gaps return the stored
        // null. For example, fromNumber(5) gives null, fromNumber(11) gives null, and
        // fromNumber(10) gives SPWL.
        return (number < 0 || number >= valuesByNumber.length) ? null : valuesByNumber[number];
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return fromNumber(number);
    }

}
