/*
 * Maps a wire number to its ColorMap constant by indexing a four-entry table whose positions must
 * match each constant's number. For example, 2 gives Viridis, while -1 or 4 give null.
 */
package us.galbevio.sdk.lib;

/**
 * Used for conversion between an integer ID and the ColorMap enumeration
 */
enum ColorMapConverter implements EnumLiteMap {
    INSTANCE;

    private static final ColorMap[] colorMaps;

    static {
        colorMaps = new ColorMap[4];
        colorMaps[0] = ColorMap.Unspecified;
        colorMaps[1] = ColorMap.Parula;
        colorMaps[2] = ColorMap.Viridis;
        colorMaps[3] = ColorMap.Jet;
    }

    public static ColorMap forNumber(int value) {
        return value >= 0 && value < colorMaps.length ? colorMaps[value] : null;
    }

    @Override
    public EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

}
