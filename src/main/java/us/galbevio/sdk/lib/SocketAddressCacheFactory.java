/*
 * Gives each thread its own InetSocketAddress cache, keyed by the packed port-and-IP long built in
 * SocketAddressUtil.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

final class SocketAddressCacheFactory extends ThreadLocal<LongCache<InetSocketAddress>> {

    @Override
    protected LongCache<InetSocketAddress> initialValue() {
        return new LongCache<>(100);
    }

}
