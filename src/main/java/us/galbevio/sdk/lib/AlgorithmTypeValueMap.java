/*
 * Maps an AlgorithmType number back to its constant through an array indexed by number. This
 * relies on the numbers 0 to 4 being contiguous and matching the array slots.
 */
package us.galbevio.sdk.lib;

/**
 * Singleton lookup of enum values by their number.
 */
enum AlgorithmTypeValueMap implements EnumLiteMap {
    INSTANCE,
    ;

    private static final AlgorithmType[] values = new AlgorithmType[5];

    static {
        values[0] = AlgorithmType.EchoToEcho;
        values[1] = AlgorithmType.MockFunction;
        values[2] = AlgorithmType.Autocorrelation;
        values[3] = AlgorithmType.Standard;
        values[4] = AlgorithmType.MaxValue;
    }

    public static AlgorithmType forNumber(int i) {
        // Guards the array index. For example, 5 or -1 return null rather than throwing.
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
