/*
 * A UDP socket on a free local port that receives on its own thread into one buffer: each datagram
 * is placed at the start of the buffer and handed to the listener before the next one is taken.
 * start opens the socket and starts the thread; close stops both.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public final class UdpSocketImpl implements Closeable {

    UdpSocketImpl(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void setListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        try {
            socket.open();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open UDP socket", e);
        }
        Thread thread = new Thread(this::receiveLoop, "UdpSocketImpl-receiver");
        thread.setDaemon(true);
        thread.start();
    }

    public void send(InetSocketAddress target, ByteBuffer data) throws IOException {
        socket.send(data, target);
    }

    @Override
    public void close() {
        socket.close();
    }

    private void receiveLoop() {
        while (socket.isOpen()) {
            try {
                buffer.clear();
                InetSocketAddress source = socket.receive(buffer);
                buffer.flip();
                if (source != null && listener != null) {
                    listener.onReceive(MicrosClock.nowMicros(), source, buffer);
                }
            } catch (IOException e) {
                if (socket.isOpen()) {
                    System.err.println("UDP receive failed: " + e.getMessage());
                }
            }
        }
    }

    private final UdpSocket socket = new UdpSocket(0);
    private final ByteBuffer buffer;
    private volatile ReceiveListener listener;

}
