/*
 * Handler chain bound to a socket source for one address. It appends attitude, covariance and
 * state-vector handlers after the base class's two, so they run last and in that order.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

public final class SocketHandlerChain extends ChainedHandler {

    public static SocketHandlerChain forAddress(InetSocketAddress address) {
        return new SocketHandlerChain(ImitationDatabase.create(address));
    }

    SocketHandlerChain(ImitationDatabase source) {
        super(source);
        PacketHandler[] arr = {new ImuAttitudeHandler(), new CovarianceHandler(), new StateVectorHandler()};
        handlers.addAll(Arrays.asList(arr));
    }

    @Override
    public boolean handle(RemoteEndpoint from, ModuleMessage request, ModuleMessage response) throws IOException {
        boolean initialized = this.initialized;
        // All processing is left to the base chain.
        return super.handle(from, request, response);
    }

    private boolean initialized = false;

}
