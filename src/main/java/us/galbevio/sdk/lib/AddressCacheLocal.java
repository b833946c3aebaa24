/*
 * Per-thread LongKeyCache of socket addresses, created with 100, behind SocketAddressCodec's
 * decode and intern.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

final class AddressCacheLocal extends ThreadLocal<LongKeyCache<InetSocketAddress>> {

    @Override
    protected LongKeyCache<InetSocketAddress> initialValue() {
        return new LongKeyCache<InetSocketAddress>(100);
    }

}
