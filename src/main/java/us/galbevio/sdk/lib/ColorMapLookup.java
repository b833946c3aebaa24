/*
 * Numbers are used directly as array indices, so they must stay dense from 0. forNumber returns
 * null for anything outside 0 to 3, including negatives.
 */
package us.galbevio.sdk.lib;

/**
 * Maps enum numbers to {@link ColorMap} constants by array index.
 */
enum ColorMapLookup implements EnumLiteMap {
    INSTANCE;

    private final static ColorMap[] VALUES = new ColorMap[4];

    static {
        VALUES[0] = ColorMap.Unspecified;
        VALUES[1] = ColorMap.Parula;
        VALUES[2] = ColorMap.Viridis;
        VALUES[3] = ColorMap.Jet;
    }

    public static ColorMap forNumber(int value) {
        return value < 0 || value >= VALUES.length ?
                null : VALUES[value];
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

}
