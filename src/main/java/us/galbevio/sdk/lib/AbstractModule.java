/*
 * Base for device wrappers. Identity accessors read from whatever getRawDevice returns, and info
 * packets arrive through handlePacket. Subclasses supply both methods; the getters keep no state
 * of their own.
 */
package us.galbevio.sdk.lib;

public abstract class AbstractModule {

    public final String getFamily() {
        return getRawDevice().getFamily();
    }

    public final String getName() {
        return getRawDevice().getName();
    }

    public final String getSerialNumber() {
        return getRawDevice().getInfo().getSerialNumber();
    }

    public final MacAddress getMacAddress() {
        return getRawDevice().getNetwork().getDetails();
    }

    public final LongId getSenderId() {
        return getRawDevice().getId();
    }

    protected abstract ControllerBridge getRawDevice();

    protected abstract void handlePacket(final InfoEvent feedback);

}
