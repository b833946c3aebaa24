/*
 * Maps a GateStatusCode number back to its constant through an array indexed by number. This
 * depends on the numbers 0 to 3 being contiguous and matching the array slots.
 */
package us.galbevio.sdk.lib;

/**
 * Singleton lookup of enum values by their number.
 */
enum GateStatusCodeValueMap implements EnumLiteMap {
    INSTANCE,
    ;

    private static final GateStatusCode[] values = new GateStatusCode[4];

    static {
        values[0] = GateStatusCode.Unknown;
        values[1] = GateStatusCode.Success;
        values[2] = GateStatusCode.OtherError;
        values[3] = GateStatusCode.PartiallyDefinedGate;
    }

    public static GateStatusCode forNumber(int i) {
        // Out-of-range numbers return null. GateStatusMessage.readFrom relies on this to reject
        // unknown values such as 4.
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
