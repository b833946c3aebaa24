/*
 * Maps an InetAddress to a socket address on the fixed lookup port;
 * ModuleLookup.setLookupAddresses applies it to every address.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;

final class InetToSocketAddress implements Mapper<InetAddress, InetSocketAddress> {

    @Override
    public InetSocketAddress apply(InetAddress inetAddress) {
        // Fixed port used for the lookup
        return new InetSocketAddress(inetAddress, 16665);
    }

}
