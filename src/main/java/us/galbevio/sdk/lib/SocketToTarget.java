/*
 * Maps a socket address to an Endpoint with one fixed constant, the same one AddressToTarget
 * passes last.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.function.Function;

final class SocketToTarget implements Function<InetSocketAddress, Endpoint> {

    public static final SocketToTarget instance = new SocketToTarget();

    @Override
    public final Endpoint apply(final InetSocketAddress t) {
        return Endpoint.of(t, 16383);
    }
}
