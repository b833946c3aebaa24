/*
 * Selects how encoded bytes travel: real UDP through a socket, or an in-process channel that
 * answers the way modules would.
 */
package us.galbevio.sdk.lib;

/**
 * Transport mechanisms for encoded bytes
 */
public enum TransportType {

    UDP, Imitation;

    public EncodedBytesChannel createTransport() {
        switch (this) {
            case UDP:
                return new UdpTransmitter(new UdpSocket(0));
            case Imitation:
                return new ImitationChannel();
            default:
                throw new UnsupportedOperationException();
        }
    }

}
