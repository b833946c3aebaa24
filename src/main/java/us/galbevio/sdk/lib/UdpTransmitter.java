/*
 * Sends each output-bytes event of its channel as one datagram to the event's destination, and
 * publishes every datagram that arrives on the same socket as an input-bytes event, stamped with
 * the receive time and the sender's address. Receiving runs on its own daemon thread between
 * start and stop.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;

public final class UdpTransmitter extends AbstractOutputStage<InputBytesEvent> implements EncodedBytesChannel, Runnable {

    public UdpTransmitter(UdpSocket socket) {
        this.socket = Preconditions2.checkNotNull(socket);
    }

    @Override
    public synchronized void start() {
        // A second start while running does nothing. If open fails, running stays false and no
        // receiver thread is started.
        if (running) return;
        try {
            socket.open();
        } catch (IOException e) {
            System.err.println("Failed to open UDP socket: " + e.getMessage());
            return;
        }
        running = true;
        Thread thread = new Thread(this);
        receiver = thread;
        thread.setDaemon(true);
        thread.setPriority(ThreadPriority.FAST_PATH.getPriority());
        thread.setName(getClass().getSimpleName());
        thread.start();
    }

    @Override
    public synchronized void stop() {
        // running is cleared before the socket is closed, so the blocked receive fails with
        // ClosedChannelException and the loop exits without logging.
        running = false;
        socket.close();
    }

    @Override
    public void run() {
        while (running) {
            receiveBuffer.clear();
            final InetSocketAddress sender;
            try {
                sender = socket.receive(receiveBuffer);
                // A null sender means no datagram was taken, so the loop simply tries again.
                if (sender == null) continue;
            } catch (ClosedChannelException e) {
                break;
            } catch (IOException e) {
                // Other receive errors are logged, and the loop keeps going as long as running is
                // set.
                System.err.println("Unable to receive UDP message: " + e.getMessage());
                continue;
            }
            // The time is taken right after the datagram arrives, before the copy into the event.
            final long rxTimestamp = MicrosClock.nowMicros();
            // flip sets the limit to the datagram's length, so putBuffer copies only the received
            // bytes.
            receiveBuffer.flip();
            InputBytesEvent event = acquire();
            event.putBuffer(receiveBuffer);
            event.setSourceAddress(SocketAddresses.canonicalAddress(sender));
            event.setRxTimestamp(rxTimestamp);
            publish();
        }
        synchronized (this) {
            // Only the thread recorded by the latest start clears running. A receiver from an
            // earlier start that ends after a restart therefore leaves the new thread's flag
            // alone.
            if (receiver == Thread.currentThread()) running = false;
        }
    }

    @Override
    public void handle(OutputBytesEvent event, long sequence, boolean endOfBatch) throws Exception {
        // Events are dropped while stopped, and an empty event sends nothing.
        if (!running || event.getLength() == 0) return;
        InetSocketAddress target = Preconditions2.checkNotNull(event.getDestination(), "Destination must not be null.");
        sendBuffer.clear();
        // The event is copied into a 1500-byte buffer; an event longer than that makes put throw
        // BufferOverflowException out of handle.
        sendBuffer.put(event.getBytes(), event.getPosition(), event.getLength());
        sendBuffer.flip();
        try {
            socket.send(sendBuffer, target);
        } catch (NoRouteToHostException e) {
            // network unreachable: drop silently
        } catch (IOException e) {
            // Send errors after stop are not printed, since the closed socket makes sends fail.
            if (running) System.err.println(e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    private final UdpSocket socket;
    private volatile boolean running = false;
    private Thread receiver;
    /**
     * A datagram larger than 1500 bytes is cut to fit, because DatagramChannel.receive discards
     * the bytes that do not fit the buffer.
     */
    private final ByteBuffer receiveBuffer = ByteBuffer.allocate(1500);
    private final ByteBuffer sendBuffer = ByteBuffer.allocate(1500);

}
