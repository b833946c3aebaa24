/*
 * Shared stateless predicate that setSocketAddresses uses to drop null socket addresses before
 * mapping them to endpoints.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.Objects;
import java.util.function.Predicate;

final class NonNullSocketFilter implements Predicate<InetSocketAddress> {

    public static final NonNullSocketFilter instance = new NonNullSocketFilter();

    @Override
    public final boolean test(final InetSocketAddress address) {
        return Objects.nonNull(address);
    }
}
