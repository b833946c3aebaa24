package us.galbevio.sdk.lib;

/**
 * Information about the firmware that is running on this module
 */
public interface FirmwareInfo {

    /**
     * Human-readable firmware version
     *
     * @return version
     */
    String getVersion();

    /**
     * Human-readable build date
     *
     * @return date that firmware was built
     */
    String getBuildDate();

    /**
     * @return type of the firmware
     */
    FirmwareType getType();

}
