package us.galbevio.sdk.lib;

import java.nio.ByteBuffer;

/**
 * Gives each thread its own 8192-byte heap ByteBuffer, created lazily on that thread's first get.
 */
final class ByteBufferCache extends ThreadLocal<ByteBuffer> {

    @Override
    protected final ByteBuffer initialValue() {
        return ByteBuffer.allocate(BUFFER_SIZE);
    }

    static final int BUFFER_SIZE = 8192;

}
