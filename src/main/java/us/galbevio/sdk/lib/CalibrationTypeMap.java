/*
 * Looks up CalibrationType by number in an array indexed by ordinal. This works only because each
 * constant's number equals its ordinal.
 */
package us.galbevio.sdk.lib;

enum CalibrationTypeMap implements EnumLiteMap {
    INSTANCE;

    @Override
    public EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

    public static CalibrationType forNumber(final int number) {
        // Negative numbers and anything from 3 upward return null instead of throwing.
        if (number >= 0 && number < values.length) return values[number];
        return null;
    }

    private static final CalibrationType[] values;

    static {
        values = new CalibrationType [3];

        values[CalibrationType.NONE.ordinal()] = CalibrationType.NONE;
        values[CalibrationType.OFFSET.ordinal()] = CalibrationType.OFFSET;
        values[CalibrationType.OFFSET_TABLE_256.ordinal()] = CalibrationType.OFFSET_TABLE_256;
    }
}
