/*
 * Turns raw 48-bit MAC values into per-thread cached MacAddress objects. It falls back to the
 * broadcast address when no MAC is given or the value is too wide.
 */
package us.galbevio.sdk.lib;

public final class MacAddresses {


    public static MacAddress broadcastMac = MacAddress.parse("FF:FF:FF:FF:FF:FF");


    public static MacAddress macOf(boolean hasMacAddress, long raw) {
        if (!hasMacAddress) return broadcastMac;

        // Example: 0x0001000000000000 has a bit above bit 47 set, so it is reported on stderr and
        // replaced by the broadcast address.
        if ((raw >>> 48) != 0) {
            System.err.println("Received invalid mac address. " +
                    "Expected upper 2 bytes to be zero.");
            return broadcastMac;
        }

        MacAddress address = macCache.get().get(raw);
        if (address == null) {
            address = MacAddress.fromRaw(raw);
            macCache.get().put(raw, address);
        }
        return address;
    }

    private static final MacAddressCacheLocal macCache = new MacAddressCacheLocal();

}
