/*
 * Singleton that maps 0 and 1 to AxisOrder values through a two-slot array; lookup serves the
 * EnumLiteMap interface.
 */
package us.galbevio.sdk.lib;

enum AxisOrderMap implements EnumLiteMap {

    INSTANCE;

    private static final AxisOrder[] valuesByNumber = new AxisOrder[2];

    static {
        valuesByNumber[0] = AxisOrder.ABC;
        valuesByNumber[1] = AxisOrder.CBA;
    }

    public static AxisOrder forNumber(int number) {
        // Out-of-range numbers give null.
        if (number < 0 || number >= valuesByNumber.length)
            return null;
        return valuesByNumber[number];
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }
}
