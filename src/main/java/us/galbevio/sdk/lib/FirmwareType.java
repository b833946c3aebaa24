/*
 * Kinds of running firmware, with Unknown when the kind cannot be determined.
 */
package us.galbevio.sdk.lib;

public enum FirmwareType {

    Unknown,
    Bootloader,
    Application

}
