/*
 * Creates the transport that a command group talks to its modules through.
 */
package us.galbevio.sdk.lib;

public final class TransportFactory {

    /**
     * @return a UDP transport on a free local port
     */
    public static EncodedBytesChannel newTransport() {
        return new UdpTransmitter(new UdpSocket(0));
    }

    private TransportFactory() {
    }

}
