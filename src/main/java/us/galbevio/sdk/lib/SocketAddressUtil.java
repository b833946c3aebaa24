package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

public final class SocketAddressUtil {

    /**
     * @param address Ipv4 address and port
     * @return port in the upper 32 bits and the IPv4 address in the lower 32 bits.
     * This representation is useful as it can be used as a dictionary key quite efficiently.
     */
    public static long socketAddressToLong(InetSocketAddress address) {
        Check.checkNotNull(address);
        long addr = IpAddressUtil.addressToInt(address.getAddress()) & 0xFFFFFFFFL;
        return (long) address.getPort() << 32 | addr;
    }

    /**
     * Utility method to aid in serializing InetSocketAddresses. Uses caching to prevent garbage objects
     *
     * @param address encoded in form of [port][ip] concatenated together
     * @return Instance of InetSocketAddress which is cached
     */
    public static InetSocketAddress socketAddressFromLong(long address) {

        // Check cache
        InetSocketAddress socket = socketCache.get().get(address);
        if (socket == null) {
            socket = new InetSocketAddress(IpAddressUtil.addressFromInt((int) address), (int) (address >>> 32));
            socketCache.get().put(address, socket);
        }
        return socket;
    }

    /**
     * Ensures a canonical InetSocketAddress instance for the given address. This will cache the parameter socket address
     * for future lookups.
     *
     * @param socketAddress to be cached
     * @return Dereferenced address instance for the socket address
     */
    public static InetSocketAddress canonicalSocketAddress(InetSocketAddress socketAddress) {

        // Get long representation for cache
        long address = socketAddressToLong(socketAddress);

        // Check cache
        InetSocketAddress cachedSocket = socketCache.get().get(address);
        if (cachedSocket == null) {
            cachedSocket = socketAddress;
            socketCache.get().put(address, cachedSocket);
        }
        return cachedSocket;
    }

    private static final ThreadLocal<LongCache<InetSocketAddress>> socketCache = new SocketAddressCacheFactory();

}
