/*
 * Singleton lookup for DeflectionEstimateSource, where the array index is the wire number; the
 * array is set up once when the class initializes.
 */
package us.galbevio.sdk.lib;

enum DeflectionEstimateSourceMap implements EnumLiteMap {

    INSTANCE;

    private static final DeflectionEstimateSource[] valuesByNumber = new DeflectionEstimateSource[3];

    static {
        valuesByNumber[0] = DeflectionEstimateSource.NONE;
        valuesByNumber[1] = DeflectionEstimateSource.CURRENT_ESTIMATE;
        valuesByNumber[2] = DeflectionEstimateSource.DEFLECTION;
    }

    public static DeflectionEstimateSource forNumber(int number) {
        // Any number below 0 or above 2 returns null rather than throwing.
        if (number < 0 || number >= valuesByNumber.length)
            return null;
        return valuesByNumber[number];
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }
}
