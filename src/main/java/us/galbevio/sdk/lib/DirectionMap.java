/*
 * Resolves Direction numbers through a two-slot array filled by ordinal, relying on each
 * constant's number equalling its ordinal. findValue exposes the same lookup through EnumLiteMap.
 */
package us.galbevio.sdk.lib;

enum DirectionMap implements EnumLiteMap {
    INSTANCE;

    @Override
    public EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

    public static Direction2 forNumber(final int number) {
        // Numbers below 0 or above 1 return null.
        if (number >= 0 && number < values.length) return values[number];
        return null;
    }

    private static final Direction2[] values;

    static {
        values = new Direction2 [2];

        values[Direction2.FORWARD.ordinal()] = Direction2.FORWARD;
        values[Direction2.REVERSE.ordinal()] = Direction2.REVERSE;
    }
}
