/*
 * Pairs a CharBuffer with an optional ByteBuffer and the pool it came from, so that closing the
 * handle returns the byte buffer to its pool. wrap builds a handle with neither a byte buffer nor
 * a pool, so closing it releases nothing.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

final class BufferHandle implements Closeable {

    final CharBuffer chars;
    private ByteBuffer bytes;
    private BufferPool bufferPool;

    static BufferHandle wrap(String string) {
        // The wrapped buffer is read-only because CharBuffer.wrap of a String produces a read-only
        // buffer.
        return new BufferHandle(CharBuffer.wrap(string), null, null);
    }

    private BufferHandle(CharBuffer chars,
                         ByteBuffer bytes,
                         BufferPool bufferPool) {

        this.chars = chars;
        this.bytes = bytes;
        this.bufferPool = bufferPool;

    }

    @Override
    public final void close() {
        // Release if needed
        if (bytes != null && bufferPool != null) {
            bufferPool.release(bytes);
        }
    }


}
