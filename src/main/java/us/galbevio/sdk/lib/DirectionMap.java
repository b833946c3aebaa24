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

    public static ProtocolDirection forNumber(final int number) {
        // Numbers below 0 or above 1 return null.
        if (number >= 0 && number < values.length) return values[number];
        return null;
    }

    private static final ProtocolDirection[] values;

    static {
        values = new ProtocolDirection [2];

        values[ProtocolDirection.FORWARD.ordinal()] = ProtocolDirection.FORWARD;
        values[ProtocolDirection.REVERSE.ordinal()] = ProtocolDirection.REVERSE;
    }
}
