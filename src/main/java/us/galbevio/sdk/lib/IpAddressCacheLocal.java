/*
 * Gives each thread its own IntLruCache from packed IPv4 int to InetAddress, created on first use.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

final class IpAddressCacheLocal extends ThreadLocal<IntLruCache<InetAddress>> {
    @Override
    protected IntLruCache<InetAddress> initialValue() {
        return new IntLruCache<InetAddress>((byte) 0);
    }
}
