package us.galbevio.sdk.lib;

/**
 * Firmware type the module is running (bootloader, application, etc).
 */
public enum FirmwareType {

    Unknown,
    Bootloader,
    Application

}
