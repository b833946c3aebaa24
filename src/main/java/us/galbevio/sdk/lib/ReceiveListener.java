/*
 * Gets each datagram a socket receives: the time it arrived (µs), its sender and its bytes.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public interface ReceiveListener {

    void onReceive(long timestamp, InetSocketAddress source, ByteBuffer received) throws IOException;

}
