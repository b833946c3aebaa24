package us.galbevio.sdk.lib;

import java.nio.CharBuffer;

/**
 * Gives each thread its own 4096-char heap CharBuffer, created lazily on that thread's first get.
 */
final class CharBufferCache extends ThreadLocal<CharBuffer> {

    @Override
    protected final CharBuffer initialValue() {
        return CharBuffer.allocate(BUFFER_SIZE);
    }

    static final int BUFFER_SIZE = 4096;


}
