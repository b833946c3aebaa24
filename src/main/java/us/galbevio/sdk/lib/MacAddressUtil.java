package us.galbevio.sdk.lib;

public final class MacAddressUtil {

    /**
     * Convert this to a MAC address
     *
     * @param mac in the form of a 48 bit long
     * @return cached MAC object that represents the long value
     */
    public static MacAddress macFromLong(long mac) {

        // Map 0 to zero MAC address
        if (mac == 0) {
            return zeroAddress;
        } else {
            Check.checkArgument(mac >>> 48 == 0, "Expected upper 2 bytes to be zero");
        }

        // Check cache
        MacAddress address = macCache.get().get(mac);
        if (address == null) {
            address = MacAddress.fromBytes(new byte[]{
                    (byte) (mac >> 40 & 0xFF),
                    (byte) (mac >> 32 & 0xFF),
                    (byte) (mac >> 24 & 0xFF),
                    (byte) (mac >> 16 & 0xFF),
                    (byte) (mac >> 8 & 0xFF),
                    (byte) (mac & 0xFF)});
            macCache.get().put(mac, address);
        }
        return address;
    }

    public static MacAddress zeroAddress = MacAddress.parse("00:00:00:00:00:00");

    private static final ThreadLocal<LongCache<MacAddress>> macCache = new MacAddressCacheFactory();

}
