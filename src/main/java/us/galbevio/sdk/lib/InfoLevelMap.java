/*
 * Singleton EnumLiteMap from a wire number to an InfoLevel by array index, 0 for none through 2
 * for info with switch table. Out-of-range numbers return null.
 */
package us.galbevio.sdk.lib;

enum InfoLevelMap implements EnumLiteMap {INSTANCE;
        public static InfoLevel forNumber(int value) {
        return (((value >= 0) && (value < values.length)) ? values[value] : null);
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return InfoLevelMap.forNumber(number);
    }

    private static final InfoLevel[] values = new InfoLevel[3];

    static {
        values[0] = InfoLevel.NONE;
        values[1] = InfoLevel.INFO;
        values[2] = InfoLevel.INFO_WITH_SWITCH_TABLE;
    }

}
