/*
 * Gives each thread its own LruCache from packed key to InetSocketAddress, created on first use.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

final class SocketAddressCacheLocal extends ThreadLocal<LruCache<Long,InetSocketAddress>> {
    @Override
    protected LruCache<Long, InetSocketAddress> initialValue() {
        return new LruCache<Long,InetSocketAddress>(100);
    }
}
