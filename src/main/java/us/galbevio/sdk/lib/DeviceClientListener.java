/*
 * Passes each received packet to the session's monitor and handler. When a monitor is set, the
 * packet is first decoded into the session's shared message object. The raw buffer then goes to
 * the handler, and the decoder and message are reset at the end.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

final class DeviceClientListener implements ReceiveListener {

    DeviceClientListener(DeviceClient session) {
        this.session = session;
    }

    @Override
    public final void onReceive(long timestampNanos, InetSocketAddress source, final ByteBuffer received) throws IOException {
        int position = session.decoder.pushLimit(received.remaining());
        try {
            if (session.monitor != null) {
                session.message.decode(session.decoder);
                session.monitor.onSample(timestampNanos, session.message);
            }
            if (session.handler != null)
                session.handler.onReceive(timestampNanos, source, received);
        } finally {
            // This runs even when decoding or a callback throws, so the next packet starts with a
            // restored decoder and an empty message.
            session.decoder.popLimit(position);
            session.decoder.rewindToPosition(0);
            session.message.clear();
        }
    }

    private DeviceClient session;
}
