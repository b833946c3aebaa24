/*
 * Talks to one module over UDP and TCP. UDP commands are encoded into a 1 KiB direct request
 * buffer and sent to port 16669. Incoming datagrams land in a 128 KiB response buffer and go to a
 * DeviceClientListener holding this client; flush2 starts that listener and close stops it. sendRequest
 * opens a TCP connection to port 16668 per call, writes a length-prefixed request and parses the
 * reply. setTargetAddress must be called before either path is used.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;

import lombok.Setter;

/**
 * Module client.
 *
 */
public final class DeviceClient implements Closeable {

    /**
     * Creates a new client instance.
     *
     * @return a new device client
     */
    public static DeviceClient create() {
        return new DeviceClient();
    }

    /**
     * Closes the underlying socket listener.
     * This should be called when the object is not in use anymore
     * as the socket will otherwise continue running in the background
     */
    @Override
    public void close() throws IOException {
        channel.close();
    }

    /**
     * Set a new target address.  The address of the module
     * can by found by running a scan.
     *
     * @param ip the address used in requests
     */
    public void setTargetAddress(InetAddress ip) {
        Preconditions.checkNotNull(ip, "IP address can't be empty");
        target = new InetSocketAddress(ip, 16669);
    }

    /**
     * @return the IP for unicast messages
     */
    public InetAddress getAddress() {
        return target == null ? null : target.getAddress();
    }

    /*
        UDP Communication
     */

    /**
     * Send a Feedback Request to the module.
     *
     * @param command feedback request to be sent
     */
    public void send(SettingsCommand command) throws IOException {
        Preconditions.checkNotNull(target, "Target address has not been set");
        try {
            // The encoder wraps requestBuffer, so this writes the command bytes straight into the
            // buffer that is sent.
            command.writeTo(encoder);

            // Update buffer limits for writing
            requestBuffer.position(0);
            // Position 0 and a limit at the encoder's position mark just the encoded bytes; for
            // example, a 37-byte command sends bytes 0 to 36.
            requestBuffer.limit(encoder.getPosition());

            // Send as package
            channel.send(target, requestBuffer);

        } finally {
          // The encoder is reset even on failure, so the next command starts writing at the
          // beginning of the buffer.
          encoder.reset();
          requestBuffer.clear();
        }
    }

    /**
     * Starts listening to all communication.
     */
    public void flush2() {
        channel.start();
    }

    private InetSocketAddress target = null;

    private ByteBuffer requestBuffer = ByteBuffer.allocateDirect(1024);

    private ByteBuffer responseBuffer = ByteBuffer.allocateDirect(128 * 1024);

    private CodedOutput encoder = CodedOutput.newInstance().wrap(requestBuffer);

    final CodedInput decoder = CodedInput.newInstance().wrap(responseBuffer);
    final FeedbackSample message = FeedbackSample.newInstance();

    private UdpSocketImpl channel = TransportFactory.newSocket(responseBuffer);

    /*
        Tcp communication
     */

    public FeedbackSample sendRequest(SettingsCommand request, int timeout) throws IOException {
        InetAddress address = Preconditions.checkNotNull(getAddress(), "no address set");

        // Each request gets a new connection, closed on return; timeout is the socket read timeout
        // in milliseconds.
        try (Socket socket = new Socket(address, 16668)) {
            socket.setSoTimeout(timeout);
            return exchange(socket, request);
        }
    }

    /**
     * Synchronized, so only one exchange on this client runs at a time.
     */
    private synchronized FeedbackSample exchange(Socket socket, SettingsCommand command) throws IOException {
        byte[] data = MessageBase.encode(command);
        long timestamp = MicrosClock.nowMicros();

        // Write request, prefixed by its length as a varint
        OutputStream out = socket.getOutputStream();
        int size = data.length;
        // Writes size as a varint, 7 bits per byte, with the high bit set on all but the last
        // byte: 300 becomes 0xAC then 0x02.
        while ((size & ~0x7F) != 0) {
            out.write((size & 0x7F) | 0x80);
            size >>>= 7;
        }
        out.write(size);
        socket.getOutputStream().write(data);
        socket.getOutputStream().flush();

        // Read response
        int length = CodedInput.readRawVarint32(socket.getInputStream());
        // A negative length is rejected before any buffer is allocated.
        if (length < 0)
            throw new IOException("invalid message length: " + length);
        InputStream in = socket.getInputStream();
        byte[] buffer = readFully(in, length);

        // Notify handler
        MicrosClock.nowMicros();
        // The handler is optional. It sees the request and then the response, both stamped with
        // the time taken before the request was sent.
        if (handler != null) {
            handler.writeRecord(timestamp, target, PayloadType.MapsRequest, ByteBuffer.wrap(data));
            handler.onReceive(timestamp, target, ByteBuffer.wrap(buffer));
        }

        return FeedbackSample.parseFrom(buffer);
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        // The buffer starts at no more than 8 KiB and doubles up to length as data arrives; for
        // example, a length of 20000 grows 8192, 16384, 20000. A length of 0 returns an empty
        // array.
        byte[] buffer = new byte[Math.min(length, 8192)];
        int offset = 0;
        while (offset < length) {
            if (offset == buffer.length)
                buffer = Arrays.copyOf(buffer, (int) Math.min(length, 2L * buffer.length));
            int read = in.read(buffer, offset, buffer.length - offset);
            if (read < 0)
                throw new EOFException("reached end of stream after reading " + offset + " bytes; " + length + " bytes expected");
            offset += read;
        }
        return buffer;
    }

    @Setter
    LogWriter handler;

    FeedbackListener monitor;

    public void setMonitor(FeedbackListener monitor) {
        this.monitor = monitor;
    }

    private DeviceClient() {
        // Forward incoming to another handler
        channel.setListener(new DeviceClientListener(this));
    }

}
