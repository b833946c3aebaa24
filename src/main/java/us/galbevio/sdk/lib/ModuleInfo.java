package us.galbevio.sdk.lib;

/**
 * Additional information about a module
 */
public interface ModuleInfo {

    /**
     * @return family
     */
    String getFamily();

    /**
     * @return name
     */
    String getName();

    String getSerial();

    String getHardwareVersion();

    String getPartNumber();

}
