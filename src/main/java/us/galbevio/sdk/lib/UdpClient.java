/*
 * Sends one encoded request to a single module over a new UDP socket and blocks until a reply
 * arrives or the timeout passes. The request is encoded with its sub address into a buffer of
 * exact size and sent once. The first datagram received on that socket is parsed into a new
 * ModuleMessage, and a timeout yields null.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

/**
 * Simple UDP client utility to create synchronous requests where we need to wait until we get a result
 */
public final class UdpClient {

    static {
        TimeUnit.SECONDS.toMillis(1L);
    }

    public static ModuleMessage sendAndReceive(Request destination, ModuleMessage request, int timeoutMillis) throws IOException {

        if (!request.hasHeader()) {
            // A request without a header gets the current time and sequence 0 before sizing,
            // because the header is part of the serialized size.
            request.getMutableHeader().setTimestamp(Clock.now()).setSequence(0L);
        }

        int subAddress = destination.getSubAddress();

        SubAddressMessage subAddressMsg = new SubAddressMessage().setSecondSubAddress(subAddress);

        int size = subAddressMsg.getSerializedSize();
        // The buffer is sized for the sub-address message, two further bytes and the request.
        byte[] sendData = new byte[size + 2 + request.getSerializedSize()];

        MessageCodec packetCodec = new MessageCodec();
        // Encoding must fill the buffer exactly; any other byte count fails with an
        // IllegalStateException.
        Preconditions.checkState(packetCodec.encodeMessage(sendData, 0, sendData.length, subAddress, request) == sendData.length, "Size mismatch");

        // One receive attempt; null comes back if nothing arrives within timeoutMillis.
        DatagramPacket receivePacket = UdpClient.sendWithRetry(destination, sendData, sendData.length, 1, timeoutMillis);
        if(receivePacket == null) {
            return null;
        }

        byte[] buffer = receivePacket.getData();
        int pos = receivePacket.getOffset();
        int len = receivePacket.getLength();

        ModuleMessage res = ModuleMessage.newInstance();
        MessageParser packetParser = new MessageParser();
        packetParser.parseMessage(buffer, pos, len, res);
        return res;
    }

    /**
     * Send a UDP packet to a specified address
     *
     * @param destination the address
     * @param data        the bytes to send
     * @param retries     the number of times to retry if no ack
     * @throws IOException if the packet could not be sent or received
     */
    private static DatagramPacket sendWithRetry(Request destination, byte[] data, int length, int retries, int timeoutMillis) throws IOException {

        try (DatagramSocket clientSocket = new DatagramSocket()) {

            // Each receive blocks at most timeoutMillis before a SocketTimeoutException.
            clientSocket.setSoTimeout(timeoutMillis);
            DatagramPacket sendPacket = new DatagramPacket(data, 0, length);
            sendPacket.setAddress(destination.getInetAddress());
            sendPacket.setPort(destination.getPort());

            clientSocket.send(sendPacket);

            // Datagrams longer than 1500 bytes are truncated to fit this buffer.
            byte[] receiveData = new byte[1500];
            DatagramPacket receivePacket = new DatagramPacket(receiveData, 0, 1500);
            // Only the receive is repeated; the request is sent once, and each timeout prints a
            // message before the next wait.
            for (int retriesLeft = retries; retriesLeft >= 1; retriesLeft--) {
                try {
                    clientSocket.receive(receivePacket);
                    return receivePacket;
                } catch (SocketTimeoutException ex) {
                    String msg = "No ack received. Retry " + retriesLeft;
                    System.err.println(msg);
                }
            }

            return null;

        }

    }

}
