/*
 * Maps TriggerMode numbers to constants by array index, so adding a constant means growing the
 * array and filling the new slot.
 */
package us.galbevio.sdk.lib;

enum TriggerModeHelper implements EnumLiteMap {
    INSTANCE;

    private final static TriggerMode[] values = new TriggerMode[3];

    static {
        values[0] = TriggerMode.NoTriggerMode;
        values[1] = TriggerMode.TT;
        values[2] = TriggerMode.PR;
    }

    public static TriggerMode fromNumber(final int index) {
        // Returns null, not an exception, for numbers outside 0 to 2.
        if (index < 0 || index >= values.length) {
            return null;
        }
        return values[index];
    }

    @Override
    public final EnumLite findValueByNumber(final int index) {
        return fromNumber(index);
    }
}
