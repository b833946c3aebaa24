/*
 * The network settings of a module: MAC and IP address, address mode, gateway and DNS, and its
 * place in a chain of modules (the module before it and the modules after it).
 */
package us.galbevio.sdk.lib;

/**
 * Stores a module's network settings as numbered fields of a FieldMessage: MAC address (1), IP
 * address (2), netmask (3), static-IP flag (4), gateway (5), DNS (6), device id (7), first device
 * id (8) and a list of other device ids (9). Each accessor reads or writes its field by that
 * number through the base class. Field 9 is the only nested message, and newMessage supplies its
 * type.
 */
public final class NetworkSource extends FieldMessage<NetworkSource> {

    public static NetworkSource newInstance() {
        return new NetworkSource();
    }

    public boolean hasMacAddress() {
        return has(1);
    }

    public long getMacAddress() {
        return getLong(1);
    }

    public NetworkSource setMacAddress(long value) {
        return setLong(1, value);
    }

    public int getIpAddress() {
        return getInt(2);
    }

    public NetworkSource setIpAddress(int value) {
        return setInt(2, value);
    }

    public int getNetmask() {
        return getInt(3);
    }

    public NetworkSource setNetmask(int value) {
        return setInt(3, value);
    }

    public boolean hasStaticIp() {
        return has(4);
    }

    public boolean getStaticIp() {
        return getBool(4);
    }

    public NetworkSource setStaticIp(boolean value) {
        return setBool(4, value);
    }

    public int getGateway() {
        return getInt(5);
    }

    public int getDns() {
        return getInt(6);
    }

    public boolean hasDeviceId() {
        return has(7);
    }

    public long getDeviceId() {
        return getLong(7);
    }

    public NetworkSource setDeviceId(long value) {
        return setLong(7, value);
    }

    public boolean hasFirstDeviceId() {
        return has(8);
    }

    public long getFirstDeviceId() {
        return getLong(8);
    }

    public NetworkSource setFirstDeviceId(long value) {
        return setLong(8, value);
    }

    /**
     * Field 9 is a list of unsigned 64-bit ids rather than a scalar.
     */
    public UInt64List getOtherDeviceIds() {
        return getMessage(9);
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 9:
                return UInt64List.create();
            // Every field other than 9 is a scalar, so none of them has a nested message to
            // create.
            default:
                return null;
        }
    }

}
