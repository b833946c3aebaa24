/*
 * Resolves algorithm numbers through a one-entry table, so only 0 maps to Default;
 * AlgorithmCommand's parser drops any value answered with null.
 */
package us.galbevio.sdk.lib;

enum AlgorithmTypeConverter implements EnumLiteMap {
    INSTANCE;

    private static final AlgorithmType[] values;

    public static AlgorithmType forNumber(int value)
    {
        if (value >= 0 && value < values.length) {
            return values[value];
        }
        return null;
    }

    public final EnumLite findValueByNumber(int number)
    {
        return forNumber(number);
    }

    static {
        values = new AlgorithmType[] {AlgorithmType.Default,};
    }

}
