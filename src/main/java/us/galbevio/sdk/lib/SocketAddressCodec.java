/*
 * Packs an IPv4 socket address and port into one long and unpacks it again. A per-thread cache
 * maps each packed value to an InetSocketAddress, so that on one thread repeated decode and intern
 * calls for the same address return the same instance.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

public final class SocketAddressCodec {

    public static long encode(InetSocketAddress address) {
        Check.checkNotNull(address);
        long i = IpAddresses.toInt(address.getAddress());
        long l = ((long) address.getPort()) & 0xFFFFL;
        // The port sits in bits 32 to 47 and the address in the low 32 bits. For example, port
        // 0x1F90 with address int 0x0A000001 gives 0x00001F900A000001. Masking with 0xFFFFFFFFL
        // keeps a negative address int from sign-extending into the port bits.
        return (l << 32) | (i & 0xFFFFFFFFL);
    }

    public static InetSocketAddress decode(long encodedAddress) {

        // Try cache
        InetSocketAddress addr;
        if ((addr = addressCache.get().get(encodedAddress)) != null)
            return addr;

        // Decode
        int ip = (int) encodedAddress;
        int port = (int) (encodedAddress >>> 32) & 0xFFFF; // short is signed
        addr = new InetSocketAddress(IpAddresses.fromInt(ip), port);

        // Store
        addressCache.get().put(encodedAddress, addr);

        return addr;
    }

    /**
     * The first instance stored for an address on this thread wins, and later equal addresses are
     * swapped for it. Each thread has its own cache, so two threads can hold different instances
     * for the same address.
     */
    public static InetSocketAddress intern(InetSocketAddress address) {
        long encoded = encode(address);
        InetSocketAddress existing = addressCache.get().get(encoded);
        if (existing != null) {
            return existing;
        } else {
            addressCache.get().put(encoded, address);
            return address;
        }
    }

    private static final ThreadLocal<LongKeyCache<InetSocketAddress>> addressCache = new AddressCacheLocal();

}
