/*
 * Maps a StatusCode number back to its constant through an array indexed by number. This works
 * because the numbers run from 0 to 3 with no gaps.
 */
package us.galbevio.sdk.lib;

/**
 * Singleton lookup of enum values by their number.
 */
enum StatusCodeValueMap implements EnumLiteMap {
    INSTANCE,
    ;

    private static final StatusCode[] values = new StatusCode[4];

    static {
        values[0] = StatusCode.Unknown;
        values[1] = StatusCode.Success;
        values[2] = StatusCode.OtherError;
        values[3] = StatusCode.InvalidIpAddress;
    }

    public static StatusCode forNumber(int i) {
        // Out-of-range input gives null instead of an exception. For example, -1 or 4 both return
        // null.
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
