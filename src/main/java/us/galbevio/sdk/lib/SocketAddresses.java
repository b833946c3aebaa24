/*
 * Packs a socket address into a long, with the port above the 32-bit IPv4 value, and unpacks it
 * again. fromKey and canonicalAddress share one per-thread cache, so both hand out the same
 * instance for a key.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class SocketAddresses {
    public static long toKey(InetSocketAddress addr) {
        Preconditions2.checkNotNull(addr);
        final long ip = IpAddresses.toInt(addr.getAddress());
        final long port = addr.getPort();
        return (port & 0xFFFF) << 32 | (ip & 0xFFFFFFFFL);
    }

    public static InetSocketAddress fromKey(long key) {
        InetSocketAddress sock = socketCache.get().get(key);
        if (sock == null) {
            // Lower 32 bits hold the address, the 16 bits above hold the port
            InetAddress resolvedAddress = IpAddresses.fromInt((int) (key));
            // The port is masked to 16 bits and the cast keeps only the low 32 bits for the
            // address. Keys from EndpointCache that also carry a channel therefore still decode to
            // the right address and port.
            sock = new InetSocketAddress(resolvedAddress, (int) (key >>> 32) & 0xFFFF);
            socketCache.get().put(key, sock);
        }

        return sock;
    }

    public static InetSocketAddress canonicalAddress(final InetSocketAddress resolved) {
        // Returns the cached instance for the same key, or caches the given one
        long key = toKey(resolved);
        InetSocketAddress sock = socketCache.get().get(key);
        if (sock == null) {
            sock = resolved;
            socketCache.get().put(key, sock);
        }
        return sock;
    }

    private static final SocketAddressCacheLocal socketCache = new SocketAddressCacheLocal();
}
