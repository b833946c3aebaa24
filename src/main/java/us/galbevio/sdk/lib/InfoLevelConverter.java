/*
 * Maps wire numbers to InfoLevel constants by array index, where each index equals the constant's
 * number; the single INSTANCE lets it serve as an EnumLiteMap.
 */
package us.galbevio.sdk.lib;

enum InfoLevelConverter implements EnumLiteMap {
    INSTANCE;

    private static final InfoLevel[] VALUES = new InfoLevel[3];

    static {
        VALUES[0] = InfoLevel.NONE;
        VALUES[1] = InfoLevel.INFO;
        VALUES[2] = InfoLevel.INFO_WITH_SWITCH_TABLE;
    }

    public static InfoLevel forNumber(final int number) {
        return ((number >= 0) && (number < VALUES.length)) ? VALUES[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return forNumber(number);
    }

}
