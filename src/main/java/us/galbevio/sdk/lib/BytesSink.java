/*
 * Low-level byte transport: send passes a buffer toward a remote address, and incoming packets go
 * to the handler set with setHandler.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

/**
 * Send prepared bytes buffers to a remote location. This is a low level IO
 * abstraction to provide access to UDP, buffers, ...
 */
public interface BytesSink extends Closeable {

    void setHandler(PacketHandler callback);

    void send(InetSocketAddress remoteAddress, ByteBuffer buffer);

    void flush();

    @Override
    void close() throws IOException;

}
