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

    public static Direction forNumber(final int number) {
        // Numbers below 0 or above 1 return null.
        if (number >= 0 && number < values.length) return values[number];
        return null;
    }

    private static final Direction[] values;

    static {
        values = new Direction [2];

        values[Direction.FORWARD.ordinal()] = Direction.FORWARD;
        values[Direction.REVERSE.ordinal()] = Direction.REVERSE;
    }
}
