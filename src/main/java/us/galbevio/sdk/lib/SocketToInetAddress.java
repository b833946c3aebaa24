/*
 * Maps a socket address back to its InetAddress, dropping the port;
 * ModuleLookup.getLookupAddresses uses it.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;

final class SocketToInetAddress implements Mapper<InetSocketAddress, InetAddress> {

    @Override
    public InetAddress apply(InetSocketAddress inetSocketAddress) {
        return inetSocketAddress.getAddress();
    }

}
