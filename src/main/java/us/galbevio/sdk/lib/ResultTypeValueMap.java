/*
 * Maps a ResultType number back to its constant through an array indexed by number. Slots 0 and 1
 * hold the two constants.
 */
package us.galbevio.sdk.lib;

/**
 * Singleton lookup of enum values by their number.
 */
enum ResultTypeValueMap implements EnumLiteMap {
    INSTANCE,
    ;

    private static final ResultType[] values = new ResultType[2];

    static {
        values[0] = ResultType.NoResult;
        values[1] = ResultType.GaussianBump;
    }

    public static ResultType forNumber(int i) {
        // For example, 2 or -1 return null.
        if (i < 0 || i >= values.length) {
            return null;
        }
        return values[i];
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }
}
