/*
 * Resolves an ArQuality number to its constant using a seven-element array built in the static
 * initializer and indexed by number.
 */
package us.galbevio.sdk.lib;

enum ArQualityLookup implements EnumLiteMap {
    INSTANCE;
    private static final ArQuality[] states;

    static {
        // The array order must match the enum numbers; a new constant needs a larger array and its
        // own entry here.
        states = new ArQuality[7];
        states[0] = ArQuality.ArQualityNotAvailable;
        states[1] = ArQuality.ArQualityLimitedUnknown;
        states[2] = ArQuality.ArQualityLimitedInitializing;
        states[3] = ArQuality.ArQualityLimitedRelocalizing;
        states[4] = ArQuality.ArQualityLimitedExcessiveMotion;
        states[5] = ArQuality.ArQualityLimitedInsufficientFeatures;
        states[6] = ArQuality.ArQualityNormal;
    }

    public static ArQuality getByNumber(int number) {
        // Out-of-range numbers such as -1 or 7 give null rather than an
        // ArrayIndexOutOfBoundsException.
        if (number < 0 || number >= states.length) return null;
        return states[number];
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return getByNumber(number);
    }

}
