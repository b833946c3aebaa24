/*
 * Turns Status numbers into constants through a five-slot array filled in order, so each slot
 * index must equal the number of the constant stored there.
 */
package us.galbevio.sdk.lib;

enum StatusHelper implements EnumLiteMap {
    INSTANCE;

    private final static Status[] values = new Status[5];

    static {
        values[0] = Status.Unknown;
        values[1] = Status.Success;
        values[2] = Status.OtherError;
        values[3] = Status.MissingUsbDrivers;
        values[4] = Status.UsbDeviceNotFound;
    }

    public static Status fromNumber(final int index) {
        // Out-of-range numbers give null.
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
