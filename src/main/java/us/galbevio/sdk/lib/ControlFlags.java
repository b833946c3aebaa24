package us.galbevio.sdk.lib;

/**
 * Live status flags for an actuator device
 *
 */
public interface ControlFlags {

    /**
     * @return the actuator status flag
     */
    boolean isEnabled();

    /**
     * @return the connection status flag
     */
    boolean isConnected();

    /**
     * @return the lock status flag
     */
    boolean isSecure();

    /**
     * @return the sync status flag
     */
    boolean isStale();

}
