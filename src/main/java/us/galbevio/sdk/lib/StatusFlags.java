package us.galbevio.sdk.lib;

/**
 * Live status of the actuator device or app
 *
 */
public interface StatusFlags {

    /**
     * @return true if the device is connected
     */
    boolean isConnected();

    /**
     * @return true if device is in a valid state
     */
    boolean isHealthy();

}
