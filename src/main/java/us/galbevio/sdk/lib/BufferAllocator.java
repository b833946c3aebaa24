package us.galbevio.sdk.lib;

import java.nio.ByteBuffer;

/**
 * Hands out buffers of at least the requested size and takes them back for reuse, as
 * TempFileBufferPool does for DirectDoubleMatrix.
 */
interface BufferAllocator {

    ByteBuffer allocate(int numBytes);

    void release(ByteBuffer buffer);

}
