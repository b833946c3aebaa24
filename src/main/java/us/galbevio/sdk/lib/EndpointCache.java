/*
 * Maps endpoints and socket addresses to a 64-bit key and back, with a per-thread cache from key
 * to Endpoint. addressKey and endpointKey both use the packKey layout, and createEndpoint splits a
 * key the same way. As a result endpointOf yields one cached Endpoint per address, port and
 * channel on each thread.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class EndpointCache {

    public static long endpointKey(Endpoint endpoint) {
        return keyFromAddress(Preconditions2.checkNotNull(endpoint).getAddress(), endpoint.getPort(), endpoint.getChannel());
    }

    public static long addressKey(InetSocketAddress address, int channel) {
        return keyFromAddress(address.getAddress(), address.getPort(), channel);
    }

    private static long keyFromAddress(InetAddress address, int port, int channel) {
        // toInt rejects anything but IPv4.
        final int hostKey = IpAddresses.toInt(address); // optimize for ipv4
        return packKey(hostKey, port, channel);
    }

    private static long packKey(int address, int port, int channel) {
        // Packs channel (14 bits), port (16 bits) and IPv4 address (32 bits) into a single long
        return ((long) (channel & 0x3fff)) << 48 | ((long) (port & 0xffff)) << 32 | (address & 0xffffffffL);
    }

    public static Endpoint endpointOf(InetSocketAddress addr, int channel) {
        return endpointFromKey(addressKey(addr, channel));
    }

    public static Endpoint endpointFromKey(long key) {
        // On a miss the endpoint is built from the key and stored, so later lookups on this thread
        // return that same object.
        Endpoint endpoint = endpointCache.get().get(key);
        if (endpoint == null) {
            endpoint = createEndpoint(key);
            endpointCache.get().put(key, endpoint);
        }
        return endpoint;
    }

    private static Endpoint createEndpoint(long key) {
        // The top bits give the channel; SocketAddresses.fromKey reads the port and address from
        // the lower 48 bits.
        int channel = (int) (key >>> 48) & 0x3fff;
        return Endpoint.of(SocketAddresses.fromKey(key), channel);
    }

    private static final EndpointCacheLocal endpointCache = new EndpointCacheLocal();

    static {
        Endpoint.of(IpAddresses.anyAddress, 0, 0);
    }

}
