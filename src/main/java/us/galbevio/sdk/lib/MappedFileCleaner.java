/*
 * Closeable that the pool registers for each mapped temporary file. close unmaps the buffer,
 * closes the channel and deletes the file.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

final class MappedFileCleaner implements Closeable {

  MappedFileCleaner(TempFileBufferPool owner, ByteBuffer buffer, FileChannel channel, File file) {
    this.owner = owner;
    this.buffer = buffer;
    this.channel = channel;
    this.file = file;
  }

  @Override
  public final void close() throws IOException {
    // Unmaps the buffer before the file gets closed and deleted
    UnsafeHolder.UNSAFE.invokeCleaner(buffer);
    channel.close();
    // A failed delete is only reported, so the remaining cleaners still run; the pool's folder
    // delete then fails as well.
    if (!file.delete())
      System.out.println("Could not delete temporary file: " + file);
  }

  @SuppressWarnings("FieldCanBeLocal")
  private TempFileBufferPool owner;
  private ByteBuffer buffer;

  private FileChannel channel;
  private File file;

}
