/*
 * Holds the DeviceConfig2 that subclasses read, and releases it when dispose is called.
 */
package us.galbevio.sdk.lib;

class SessionHolder {

    protected SessionHolder(DeviceConfig2 deviceConfig) {
        session = deviceConfig;
    }

    public void dispose() {
        session.release();
    }

    public DeviceConfig2 getDeviceConfig() {
        return session;
    }

    protected final DeviceConfig2 session;
}
