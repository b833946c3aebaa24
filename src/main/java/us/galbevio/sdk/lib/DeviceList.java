/*
 * Timestamped list of device snapshots, accessed by count and offset.
 */
package us.galbevio.sdk.lib;

/**
 * public view of the device info list
 *
 */
public interface DeviceList {

    long getTimestamp();

    /**
     * @return time that the devices' data belongs to
     */
    long getSyncTime();

    /**
     * @return number of devices
     */
    int getSize();

    /**
     * @param offset from the start of the list
     * @return device info
     */
    DeviceSnapshot getDevice(int offset);

}
