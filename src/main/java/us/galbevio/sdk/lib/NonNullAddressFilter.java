/*
 * Shared stateless predicate that setAddresses uses to drop null entries before they are mapped to
 * endpoints.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.Objects;
import java.util.function.Predicate;

final class NonNullAddressFilter implements Predicate<InetAddress> {

    public static final NonNullAddressFilter instance = new NonNullAddressFilter();

    @Override
    public final boolean test(final InetAddress address) {
        return Objects.nonNull(address);
    }
}
