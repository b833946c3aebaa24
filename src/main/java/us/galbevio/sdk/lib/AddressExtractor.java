/*
 * Shared, stateless function mapping an endpoint to its socket address; getAddresses uses it as a
 * stream mapper.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.function.Function;

final class AddressExtractor implements Function<Endpoint, InetSocketAddress> {
    public static final AddressExtractor INSTANCE = new AddressExtractor();

    @Override
    public InetSocketAddress apply(Endpoint endpoint) {
        return endpoint.getSocketAddress();
    }
}
