/*
 * Holds the ModuleMessage that subclasses read, and releases it when dispose is called.
 */
package us.galbevio.sdk.lib;

class SessionHolder {

    protected SessionHolder(ModuleMessage deviceConfig) {
        session = deviceConfig;
    }

    public void dispose() {
        session.clear();
    }

    public ModuleMessage getDeviceConfig() {
        return session;
    }

    protected final ModuleMessage session;
}
