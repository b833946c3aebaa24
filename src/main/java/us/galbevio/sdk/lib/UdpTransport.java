/*
 * Receives UDP datagrams on a background thread and forwards each one into the output channel
 * inherited from ChannelTask, stamped with a monotonic receive time and the sender's canonical
 * address, while handle() sends outgoing packets through the same DatagramChannel. start()
 * launches run() on a daemon thread, which opens the channel, sets the volatile running flag and
 * loops on blocking receives. stop() clears running and closes the channel, which ends the loop.
 * handle() drops every packet while running is false.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.StandardProtocolFamily;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.DatagramChannel;

final class UdpTransport extends ChannelTask<InputBytesEvent> implements Runnable, Lifecycle {

    @Override
    public final void run() {
        // The outer loop always exits through the break below after one pass, so the channel is
        // opened here only once; reopening happens inside the receive loop.
        while (true) {

            // activate udp socket
            try {
                channel = openChannel();
                running = true;
                if (stopRequested) running = false; // stop() came before the channel was open
            } catch (IOException e) {
                running = false;
                System.err.println("Failed to open channel: " + e.getMessage());
                // A failed open ends the thread without a retry, and running stays false, so
                // handle() drops every outgoing packet from then on.
                return;
            }

            // receive and forward datagrams
            while (running) {

                // The buffer is reused for every datagram, and clear() makes receive() write from
                // index 0. DatagramChannel.receive silently truncates a datagram longer than its
                // 1024 bytes.
                receiveBuffer.clear();
                final InetSocketAddress sender;
                // Closing the channel while receive() is blocked raises
                // AsynchronousCloseException, a subclass of ClosedChannelException, so stop() ends
                // up in the handler below.
                try {
                    sender = (InetSocketAddress) channel.receive(receiveBuffer);
                    if (sender == null) continue; // nothing received, check for running and try again

                } catch (ClosedChannelException ex ) {

                    // Closed while still running. Reopen.
                    if (running && receiver == Thread.currentThread()) {
                        // Reached only when the channel closed while running was still true: a new
                        // channel replaces it and receiving resumes, and a failed reopen falls
                        // through to the break.
                        try {
                            System.out.println("Reconnecting UDP socket");
                            channel = openChannel();
                            continue;
                        } catch (IOException e) {
                            System.err.println("Failed to open channel: " + e.getMessage());
                        }
                    }

                    // stopped or reopening failed
                    break;

                } catch (Exception e) {
                    // Any other receive failure is logged and retried on the same channel, so a
                    // persistent error repeats on every iteration.
                    System.err.println("Unable to receive udp message: " + e.getMessage());
                    continue;
                }

                // forward message
                final long timestamp = Clock.monotonicMicros();
                // flip() limits the buffer to the bytes just received, so setData sees only this
                // datagram. The timestamp is taken first so that it reflects arrival.
                receiveBuffer.flip();
                // The entry obtained from poll() is filled with data, time and address before
                // send() is called.
                InputBytesEvent message = poll();
                message.putBuffer(receiveBuffer);
                message.setTimestamp(timestamp);
                message.setSourceAddress(SocketAddressUtil.canonicalSocketAddress(sender));
                send(); // notify

            } // while(running)

            break; // receive loop has ended, let UDP socket die

        } // while(true)

        // A later start() owns running and the channel; an old thread leaves them alone
        if (receiver != Thread.currentThread()) return;

        // Set in case receive threw exception
        running = false;

        // Safety in case this wasn't already closed
        Concurrency.closeQuietly(channel);
        channel = null;

    }

    // Start the receiving thread
    @Override
    public final void start() {
        // This raises the priority of the thread that calls start(), not the receiving thread,
        // which gets only the Java priority set below.
        ThreadPriority.applyToCurrentThread(ThreadPriority.FAST_PATH);
        stopRequested = false;
        Thread udpThread = new Thread(this);
        receiver = udpThread;
        udpThread.setDaemon(true);
        udpThread.setPriority(ThreadPriority.FAST_PATH.getPriority());
        udpThread.setName(getClass().getSimpleName());
        udpThread.start();
    }

    // Stop the receive loop and close the channel
    @Override
    public final void stop() {
        // running is cleared before the close, so the receive loop breaks instead of reopening
        // when its blocked receive() fails.
        stopRequested = true;
        running = false;
        Concurrency.closeQuietly(channel);
    }

    /**
     * Written by run() and stop() and read by run() and handle(), which may run on different
     * threads.
     */
    private volatile boolean running = false;

    private volatile boolean stopRequested = false;

    private volatile Thread receiver;

    private volatile DatagramChannel channel;

    // Opens a blocking IPv4 UDP channel with broadcast enabled
    private static DatagramChannel openChannel() throws IOException {
        DatagramChannel channel = DatagramChannel.open(StandardProtocolFamily.INET);
        // Both socket buffers are 16 KiB, and broadcast lets handle() send to broadcast addresses.
        // In blocking mode receive() waits for a datagram.
        channel.setOption(StandardSocketOptions.SO_RCVBUF, 16 * 1024);
        channel.setOption(StandardSocketOptions.SO_SNDBUF, 16 * 1024);
        channel.setOption(StandardSocketOptions.SO_BROADCAST, true);
        channel.configureBlocking(true);
        return channel;
    }

    private ByteBuffer receiveBuffer = ByteBuffer.allocateDirect(1024);

    @Override
    public final void handle(Object event, long sequence, boolean endOfBatch) throws Exception {
        OutputBytesEvent message = (OutputBytesEvent)event;

        if (!running) return;

        InetSocketAddress target = message.getDestination();
        Check.checkNotNull(target, "Destination must not be null.");
        // A payload longer than the 1024-byte send buffer makes put throw BufferOverflowException
        // outside the try block, so the exception leaves handle().
        sendBuffer.clear();
        sendBuffer.put(message.getBytes(), message.getPosition(), message.getLength());
        sendBuffer.flip();

        try {
            channel.send(sendBuffer, target);
        } catch (ClosedChannelException e) {
            System.err.println("Socket has been closed unexpectedly. Dropping UDP packet");
        } catch (Exception e) {
            // Unreachable-network errors are recognised by type or by message text and dropped
            // without logging, so an outage does not print a line per packet.
            if (e instanceof NoRouteToHostException) {
                // Drop messages silently while the network is unreachable
            } else if (
                    (e instanceof SocketException)
                            && ("Host is down".equalsIgnoreCase(e.getMessage())
                            || "Network is unreachable".equalsIgnoreCase(e.getMessage()))) {
                // Drop messages silently while the network is unreachable
            } else {
                System.err.println(e.getClass().getSimpleName() + ": " + e.getMessage());
            }
        }
    }

    private ByteBuffer sendBuffer = ByteBuffer.allocateDirect(1024);

}
