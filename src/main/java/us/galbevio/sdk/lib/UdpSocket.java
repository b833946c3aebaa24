/*
 * IPv4 UDP socket bound to a local port (0 picks a free one), with broadcast enabled. receive
 * blocks until a datagram arrives; close ends a blocked receive.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.StandardProtocolFamily;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;

public final class UdpSocket {

    public UdpSocket(int localPort) {
        this.localPort = localPort;
    }

    public void open() throws IOException {
        DatagramChannel channel = DatagramChannel.open(StandardProtocolFamily.INET);
        channel.setOption(StandardSocketOptions.SO_RCVBUF, 64 * 1024);
        channel.setOption(StandardSocketOptions.SO_SNDBUF, 64 * 1024);
        channel.setOption(StandardSocketOptions.SO_BROADCAST, true);
        channel.configureBlocking(true);
        channel.bind(new InetSocketAddress(localPort));
        this.channel = channel;
    }

    /**
     * @return the sender of the datagram written into the buffer
     */
    public InetSocketAddress receive(ByteBuffer buffer) throws IOException {
        return (InetSocketAddress) channel.receive(buffer);
    }

    public void send(ByteBuffer buffer, InetSocketAddress target) throws IOException {
        channel.send(buffer, target);
    }

    public boolean isOpen() {
        return channel != null && channel.isOpen();
    }

    public void close() {
        Concurrency.closeQuietly(channel);
    }

    private final int localPort;
    private volatile DatagramChannel channel;

}
