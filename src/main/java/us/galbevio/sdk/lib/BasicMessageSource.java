/*
 * Mutable RemoteEndpoint holding the remote and local addresses, sub-addresses, protocol, receive
 * timestamp and response callback; Lombok @Data generates its accessors. getSocketAddress returns
 * the remote address and getTimestamp the receive timestamp. Defaults are UDP, sub-addresses 0 and
 * a no-op callback.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;

import lombok.Data;
import lombok.Setter;

@Data
public final class BasicMessageSource implements RemoteEndpoint {

    private TransportProtocol protocol = TransportProtocol.UDP;

    // IO Addresses
    @Setter private InetSocketAddress remoteAddress;
    @Setter private int remoteSubAddress = 0;
    private InetSocketAddress localAddress;
    private int localSubAddress = 0;

    // State
    @Setter private long rxTimestamp;
    private Callback onResponse = NoOpResponseHandler.INSTANCE;

    @Override
    public InetSocketAddress getSocketAddress() {
        return remoteAddress;
    }

    @Override
    public long getTimestamp() {
        return rxTimestamp;
    }
}
