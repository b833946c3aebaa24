/*
 * Base class for devices whose identity and naming are read from a ModuleDescriptor that the
 * subclass supplies through getInfo. The registry feeds new info to it through update. The final
 * accessors hold no state of their own.
 */
package us.galbevio.sdk.lib;

public abstract class DeviceBase {

    protected abstract void update(InfoEvent event);

    protected abstract ModuleDescriptor getInfo();

    /**
     * Each accessor calls getInfo again, so it reflects whatever descriptor the subclass currently
     * returns after the latest update.
     */
    public final String getSerialNumber() {
        return getInfo().getFamilyName();
    }

    public final String getProductName() {
        return getInfo().getModuleName();
    }

    public final String getUserName() {
        return getInfo().getFirmwareInfo().getName();
    }

    public final MacAddress getMacAddress() {
        return getInfo().getNetworkConfig().getMacAddress();
    }

    public final SenderId getSenderId() {
        return getInfo().getSenderId();
    }

}
