package us.galbevio.sdk.lib;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class IpAddressUtil {

    /**
     * Avoids garbage and caches result. Only creates a new InetAddress if one doesn't already exist in the cache
     *
     * @param addr 32 bits IPv4 encoded as an integer
     * @return instance of InetAddress
     */
    public static InetAddress addressFromInt(int addr) {

        // Map 0 to ANY address
        if (addr == 0) {
            return anyAddress;
        }

        // Check cache
        InetAddress address = addressCache.get().get(addr);
        if (address == null) {
            address = Hosts.fromInt(addr);
            addressCache.get().put(addr, address);
        }
        return address;
    }

    /**
     * Converts an Ipv4 address to a integer
     *
     * @param address ipv4 address
     * @return integer representation of the address
     */
    public static int addressToInt(InetAddress address) {
        Check.checkArgument(address instanceof Inet4Address, "Only IPv4 addresses can be coerced to an integer.");

        // Use the hash code when it matches the integer representation
        if (hashIsConsistent) {
            return address.hashCode();
        }

        // Fall back to converting the address
        return Hosts.addressToInt(address);
    }

    /**
     * <code>true</code> when {@link InetAddress#hashCode()} is consistent with
     * {@link IpAddressUtil#packIpv4(int, int, int, int)}
     */
    private static final boolean hashIsConsistent = Hosts
            .fromInt(packIpv4(192, 168, 10, 255)).hashCode() == packIpv4(192, 168, 10, 255);

    /**
     * @param a1 most significant byte, unsigned
     * @param a2 second most significant byte, unsigned
     * @param a3 second least significant byte, unsigned
     * @param a4 least significant byte, unsigned
     * @return integer representation of the 4 bytes, encoded in a Big Endian fashion
     */
    public static int packIpv4(int a1, int a2, int a3, int a4) {
        return (a1 & 0xFF) << 24 | (a2 & 0xFF) << 16 | (a3 & 0xFF) << 8 | a4 & 0xFF;
    }

    public static InetAddress anyAddress = Hosts.fromInt(0);

    private static final ThreadLocal<IntCache<InetAddress>> addressCache = new InetAddressCacheFactory();

}
