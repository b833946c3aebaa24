/*
 * Lists the status codes that StatusMessage can carry, each pairing a display name with its
 * serialized number 0 to 4. Lookup by number goes through StatusCodeConverter, whose array slots
 * follow these numbers.
 */
package us.galbevio.sdk.lib;

public enum StatusCode2 implements EnumLite {
    Unknown("Unknown", 0),
    Success("Success", 1),
    OtherError("OtherError", 2),
    MissingUsbDrivers("MissingUsbDrivers", 3),
    UsbDeviceNotFound("UsbDeviceNotFound", 4);

    private final String name;
    private final int number;

    private StatusCode2(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public static StatusCodeConverter getConverter() {
        return StatusCodeConverter.INSTANCE;
    }

    public static StatusCode2 forNumber(int number) {
        return StatusCodeConverter.forNumber(number);
    }
}
