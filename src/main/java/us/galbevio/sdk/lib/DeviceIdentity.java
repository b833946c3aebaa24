/*
 * Static identity strings for a device, plus a FirmwareType that tells bootloader from
 * application.
 */
package us.galbevio.sdk.lib;

/**
 * Static device information
 *
 */
public interface DeviceIdentity {

    String getVersion();

    String getBuild();

    FirmwareType getFirmwareType();

    String getSerialNumber();

    String getHardwareId();

}
