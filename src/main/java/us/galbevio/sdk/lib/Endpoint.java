/*
 * Where a module is reached: a host, a UDP port and the module's sub address (channel) behind
 * that port. Sub address 16383 addresses every module behind the port at once. getKey packs all
 * three into one long, the same way EndpointCache does.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class Endpoint {

    public static Endpoint of(InetSocketAddress socketAddress, int channel) {
        return new Endpoint(Preconditions2.checkNotNull(socketAddress), channel);
    }

    public static Endpoint of(InetAddress address, int port, int channel) {
        return of(new InetSocketAddress(address, port), channel);
    }

    private Endpoint(InetSocketAddress socketAddress, int channel) {
        this.socketAddress = socketAddress;
        this.channel = channel;
        this.key = EndpointCache.addressKey(socketAddress, channel);
    }

    public InetSocketAddress getSocketAddress() {
        return socketAddress;
    }

    public InetAddress getAddress() {
        return socketAddress.getAddress();
    }

    public int getPort() {
        return socketAddress.getPort();
    }

    public int getChannel() {
        return channel;
    }

    public long getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Endpoint && ((Endpoint) o).key == key;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(key);
    }

    @Override
    public String toString() {
        return socketAddress.getAddress().getHostAddress() + ":" + socketAddress.getPort() + "/" + channel;
    }

    private final InetSocketAddress socketAddress;
    private final int channel;
    private final long key;

}
