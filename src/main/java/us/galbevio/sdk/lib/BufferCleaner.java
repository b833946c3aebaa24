/*
 * Closeable that the pool registers for each direct allocation. close frees the buffer's native
 * memory right away instead of at garbage collection.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

final class BufferCleaner implements Closeable {

  BufferCleaner(TempFileBufferPool owner, ByteBuffer buffer) {
    this.owner = owner;
    this.buffer = buffer;
  }

  @Override
  public final void close() throws IOException {
    // Releases the direct memory right away
    UnsafeHolder.UNSAFE.invokeCleaner(buffer);
  }

  @SuppressWarnings("FieldCanBeLocal")
  private TempFileBufferPool owner;
  private ByteBuffer buffer;

}
