/*
 * Hands out ByteBuffers of a requested size; each buffer acquired should be returned through
 * release.
 */
package us.galbevio.sdk.lib;

import java.nio.ByteBuffer;

public interface BufferPool {

    ByteBuffer acquire(int sizeInBytes);

    void release(ByteBuffer buffer);

}
