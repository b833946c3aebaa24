/*
 * Maps an address to an Endpoint using two fixed int constants; one shared instance serves
 * setAddresses.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.function.Function;

final class AddressToTarget implements Function<InetAddress, Endpoint> {

    public static final AddressToTarget instance = new AddressToTarget();

    @Override
    public final Endpoint apply(final InetAddress t) {
        return Endpoint.of(t, 16665, 16383);
    }
}
