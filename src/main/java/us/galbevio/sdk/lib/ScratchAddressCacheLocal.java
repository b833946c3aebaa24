/*
 * Gives each thread its own LongKeyCache of socket addresses, built with 100 on first use.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

final class ScratchAddressCacheLocal extends ThreadLocal<LongKeyCache<InetSocketAddress>> {

    @Override
    protected LongKeyCache<InetSocketAddress> initialValue() {
        return new LongKeyCache<InetSocketAddress>(100);
    }

}
