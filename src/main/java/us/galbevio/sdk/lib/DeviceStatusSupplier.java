/*
 * Shared factory handing out new, empty DeviceStatus instances through create.
 */
package us.galbevio.sdk.lib;

enum DeviceStatusSupplier implements MessageFactory<DeviceStatus> {
    INSTANCE;

    @Override
    public DeviceStatus create() {
        return new DeviceStatus();
    }

}
