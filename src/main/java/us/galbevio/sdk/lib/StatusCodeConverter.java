/*
 * Maps a serialized status number to its StatusCode2 constant through a five-slot array filled in
 * the static block. Numbers outside 0 to 4 give null, which StatusMessage.readFrom treats as
 * unknown and drops.
 */
package us.galbevio.sdk.lib;

enum StatusCodeConverter implements EnumLiteMap {
    INSTANCE;

    private static final StatusCode2[] values = new StatusCode2[5];

    public static StatusCode2 forNumber(int number) {
        return number >= 0 && number < values.length ? values[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    static {
        values[0] = StatusCode2.Unknown;
        values[1] = StatusCode2.Success;
        values[2] = StatusCode2.OtherError;
        values[3] = StatusCode2.MissingUsbDrivers;
        values[4] = StatusCode2.UsbDeviceNotFound;
    }
}
