/*
 * Narrows getDevice to return ControllerBridge, which must therefore be a DeviceSnapshot subtype.
 */
package us.galbevio.sdk.lib;

/**
 * extended device list that also includes a controller source
 */
public interface ExtendedDeviceList extends DeviceList {

    ControllerBridge getDevice(int offset);

}
