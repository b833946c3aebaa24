/*
 * Creates the transport that a command group talks to its modules through.
 */
package us.galbevio.sdk.lib;

import java.nio.ByteBuffer;

public final class TransportFactory {

    /**
     * @return a UDP transport on a free local port
     */
    public static EncodedBytesChannel newTransport() {
        return new UdpTransmitter(new UdpSocket(0));
    }

    private TransportFactory() {
    }

    /**
     * @return a UDP socket on a free local port that receives into the given buffer
     */
    public static UdpSocketImpl newSocket(ByteBuffer buffer) {
        return new UdpSocketImpl(buffer);
    }
}
