/*
 * Allocates ByteBuffers by size: up to 4096 bytes on the Java heap, larger ones as direct buffers,
 * all set to native byte order. release frees only direct buffers; heap buffers are left to the
 * garbage collector.
 */
package us.galbevio.sdk.lib;

import java.nio.ByteBuffer;

final class HeapBufferPool implements BufferPool {

    @Override
    public final ByteBuffer acquire(int sizeInBytes) {
        // allocate include endianness
        ByteBuffer buffer = sizeInBytes <= 4096 ? ByteBuffer.allocate(sizeInBytes) : ByteBuffer.allocateDirect(sizeInBytes);
        buffer.order(MatFiles.NATIVE_ORDER);
        return buffer;
    }

    @Override
    public final void release(ByteBuffer buffer) {
        if (buffer.isDirect())
            UnsafeHolder.UNSAFE.invokeCleaner(buffer); // only direct buffers need to be freed
    }

}
