/*
 * Backs CaptureState.forNumber with a five-slot array indexed by wire number; for example 3 yields
 * TRIGGERED, while -1 or 5 yields null. INSTANCE exposes the same lookup through
 * EnumLiteMap.getValue.
 */
package us.galbevio.sdk.lib;

enum CaptureStateTable implements EnumLiteMap {

    INSTANCE;

    public static CaptureState forNumber(final int number) {
        if (number < 0 || number >= VALUES.length) {
            return null;
        }
        return VALUES[number];
    }

    private static final CaptureState[] VALUES;

    static {
        VALUES = new CaptureState[5];

        VALUES[0] = CaptureState.INVALID_CONFIG;
        VALUES[1] = CaptureState.READY;
        VALUES[2] = CaptureState.CAPTURING;
        VALUES[3] = CaptureState.TRIGGERED;
        VALUES[4] = CaptureState.FINISHED;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return CaptureStateTable.forNumber(number);
    }
}
