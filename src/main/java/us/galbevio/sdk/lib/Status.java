/*
 * Lists the status outcomes, each with a display name and a number. StatusHelper's table is
 * indexed by that number, so forNumber(3) gives MissingUsbDrivers and anything outside 0 to 4
 * gives null.
 */
package us.galbevio.sdk.lib;

public enum Status implements EnumLite {
    Unknown("Unknown", 0),
    Success("Success", 1),
    OtherError("OtherError", 2),
    MissingUsbDrivers("MissingUsbDrivers", 3),
    UsbDeviceNotFound("UsbDeviceNotFound", 4),
    ;

    private final String name;
    private final int number;

    Status(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String getName() {
        return name;
    }

    // -------------------------------------------------------------------------
    // Static accessors
    // -------------------------------------------------------------------------

    public static StatusHelper getConverter() {
        return StatusHelper.INSTANCE;
    }

    public static Status forNumber(int num) {
        return StatusHelper.fromNumber(num);
    }

}
