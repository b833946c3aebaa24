/*
 * Maps numbers to CreationStatus by array index, so the table order must match the constants'
 * numbers; 3 gives FailureNumerical, while 5 or -1 fail the bounds check and give null.
 */
package us.galbevio.sdk.lib;

enum CreationStatusConverter implements EnumLiteMap {
    INSTANCE;

    private static final CreationStatus[] values;

    public static CreationStatus forNumber(int value)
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
        values = new CreationStatus[] {CreationStatus.Unknown,CreationStatus.Success,CreationStatus.OtherError,CreationStatus.FailureNumerical,CreationStatus.FailureLockedOut,};
    }

}
