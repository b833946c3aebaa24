/*
 * Gives each thread its own cache of InetAddress objects keyed by int.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

final class InetAddressCacheFactory extends ThreadLocal<IntCache<InetAddress>> {

    @Override
    protected IntCache<InetAddress> initialValue() {
        return new IntCache<>();
    }

}
