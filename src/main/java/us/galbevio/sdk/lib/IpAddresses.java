/*
 * Converts IPv4 addresses to and from packed ints, caching conversions per thread. When the class
 * loads it tests one address to see whether hashCode already yields the packed value. toInt takes
 * that shortcut only when the test passed.
 */
package us.galbevio.sdk.lib;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class IpAddresses {

    public static InetAddress fromInt(int key) {
        // Zero maps straight to anyAddress and is never put in the cache.
        if (key == 0) return anyAddress;
        InetAddress address = addressCache.get().get(key);
        if (address == null) {
            address = Hosts.fromInt(key);
            addressCache.get().put(key, address);
        }
        return address;
    }

    /**
     * Converts an IPv4 address to its packed integer form. Uses the address's hash code
     * when that is known to equal the packed value.
     */
    public static int toInt(InetAddress address) {
        Preconditions2.checkArgument(address instanceof Inet4Address, "Only IPv4 addresses can be coerced to an integer.");
        // Java optimization
        if (hashCodeIsAddress) {
            return address.hashCode();
        } else {
            return Hosts.addressToInt(address);
        }
    }

    /**
     * Example: 192, 168, 10, 255 give 0xC0A80AFF. Each part is masked to 8 bits, so a signed byte
     * such as -64 still counts as 192.
     */
    public static int packOctets(int p0, int p1, int p2, int p3) {
        return (p0 & 0xFF) << 24 | (p1 & 0xFF) << 16 | (p2 & 0xFF) << 8 | (p3 & 0xFF);
    }

    public static InetAddress anyAddress = Hosts.fromInt(0);

    private static final IpAddressCacheLocal addressCache = new IpAddressCacheLocal();

    static {
        // Check whether the hash code of an address equals its packed integer value
        int addr = packOctets(192, 168, 10, 255);
        int hash = Hosts.fromInt(addr).hashCode();
        // Decided once per class load; when the probe differs, toInt uses Hosts.addressToInt
        // instead.
        hashCodeIsAddress = (addr == hash);
    }

    private static final boolean hashCodeIsAddress;


}
