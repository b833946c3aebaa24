/*
 * Hands out 64-byte-aligned buffers in native byte order and recycles released ones. allocate
 * first looks for a pooled buffer with enough capacity; otherwise it pads the request and picks
 * direct or mapped backing by the padded size. Each mapped buffer gets its own numbered file in
 * one folder. Every new allocation registers a cleaner, and close runs all of them and then
 * removes the folder.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import us.galbevio.glue.DirectBuffer6;

/**
 * Thread-safe buffer pool and allocator. Small buffers are backed by
 * direct memory, large ones by memory mapped temporary files.
 */
final class TempFileBufferPool implements Closeable, BufferAllocator {

  // Closes all temporary files referenced by this pool
  @Override
  public final synchronized void close() throws IOException {
    // The pool is emptied first, so buffers about to be freed can't be handed out again.
    pool.clear();
    for (Closeable closeable : closeables)
      closeable.close();
    closeables.clear();
    // The folder exists only if a mapped file was created. By this point the cleaners have deleted
    // its files, and the folder delete needs it empty.
    if (fileCounter.get() > 0 && dir.exists() && dir.delete() == false)
      System.err.println("Could not delete temporary folder. It may have been accessed by another application.");
  }

  // Returns a buffer to this pool
  @Override
  public final synchronized void release(ByteBuffer buffer) {
    pool.add(buffer);
  }

  // Takes a buffer from this pool or allocates a new one
  @Override
  public final ByteBuffer allocate(int numBytes) {
    // Reuse existing buffer
    ByteBuffer buffer = takePooled(numBytes);
    if (buffer != null)
      return buffer;

    // Limit the size so that the padded size still fits into an int
    if (numBytes > Integer.MAX_VALUE - ALIGNMENT - ALIGNMENT)
      throw new IllegalArgumentException("Exceeds maximum buffer size");

    // Allocate new buffer.
    // 64 + 64 extra padding lets the start position be moved to a 64 byte boundary.
    // Buffers up to 2MB are direct, larger ones are memory mapped.
    final int numAllocatedBytes = ALIGNMENT + numBytes + ALIGNMENT;
    // For example, numBytes 1000 gives 1128, which is direct. numBytes 2,097,024 gives exactly
    // 2,097,152, still direct, and one byte more goes to a mapped file.
    buffer = numAllocatedBytes <= DIRECT_MAX_SIZE
            ? allocateDirect(numAllocatedBytes)
            : allocateMapped(numAllocatedBytes);
    // If the address sits at offset 40 within a 64-byte block, the position moves 24 bytes, and
    // the slice starts on the boundary.
    final int miss = (int) (DirectBuffer6.getAddress(buffer) & ALIGNMENT_MASK);
    if (miss > 0) {
      buffer.position(ALIGNMENT - miss);
      buffer = buffer.slice();
    }
    buffer.order(ByteOrder.nativeOrder());
    // The limit hides the trailing padding. Capacity stays larger, and that is what takePooled
    // compares against.
    buffer.limit(numBytes);
    return buffer;
  }

  TempFileBufferPool(File folder) {
    this.dir = FileUtil.normalize(folder);
  }

  // --------------------------------------------------------------------------
  // Keep track of objects as we allocate to make sure we can clean them up
  // --------------------------------------------------------------------------

  // Allocates direct memory that gets released on close
  private ByteBuffer allocateDirect(int numBytes) {
    // This adds another 64 bytes on top of the padding already added by allocate.
    ByteBuffer buffer = ByteBuffer.allocateDirect(numBytes + ALIGNMENT);
    track(new BufferCleaner(this, buffer));
    return buffer;
  }

  // Allocates a memory mapped temporary file that gets deleted on close
  private ByteBuffer allocateMapped(int numBytes) {
    try {
      File file;
      synchronized (this) {
        ensureDir();
        // getAndIncrement names the files 0.tmp, 1.tmp and so on. The counter also tells close and
        // ensureDir whether any file exists.
        file = new File(dir, fileCounter.getAndIncrement() + ".tmp");
      }
      FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
      // load pages the mapping into memory up front. IOException is rethrown unchecked because
      // allocate declares none.
      MappedByteBuffer buffer;
      try {
        buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, numBytes).load();
      } catch (IOException | RuntimeException | Error e) {
        channel.close();
        file.delete();
        throw e;
      }
      track(new MappedFileCleaner(this, buffer, channel, file));
      return buffer;
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private synchronized void ensureDir() {
    // The setup runs only before the first mapped file. An existing folder of that name is removed
    // and recreated, which fails if the folder still holds files.
    if (fileCounter.get() != 0)
      return;

    if (dir.exists() && dir.delete() == false)
      throw new IllegalStateException("Failed to overwrite existing temporary folder: " + dir.getAbsolutePath());

    if (dir.mkdirs() == false)
      throw new IllegalStateException("Failed to create temporary folder: " + dir.getAbsolutePath());
  }

  private synchronized void track(Closeable resource) {
    closeables.add(resource);
  }

  // --------------------------------------------------------------------------
  // Thread-safe pool reuse
  // --------------------------------------------------------------------------

  // Reuses a pooled buffer to avoid allocation or null if nothing found
  private synchronized ByteBuffer takePooled(int numBytes) {
    // This is first fit by capacity, not best fit. Removing inside the loop works because the
    // method returns at once.
    for (ByteBuffer buffer : pool) {
      if (buffer.capacity() >= numBytes) {
        // Resetting position and limit exposes numBytes from the buffer's start, which allocate
        // already aligned.
        buffer.position(0);
        buffer.limit(numBytes);
        pool.remove(buffer);
        return buffer;
      }
    }
    return null;
  }

  // --------------------------------------------------------------------------
  // Members
  // --------------------------------------------------------------------------

  private static final int ALIGNMENT_MASK  = 0b111111;      // ... 00000111111.. for alignment = 64
  /**
   * 1 << 21 is 2,097,152 bytes, and it is compared against the padded size.
   */
  private static final int DIRECT_MAX_SIZE = 1 << 21; // up to 2MB get backed by direct memory
  private static final int ALIGNMENT       = 64;

  // Released buffers that are available for reuse
  private List<ByteBuffer> pool = new ArrayList<>();

  // List of all resources to be closed on close()
  private List<Closeable> closeables = new ArrayList<>();

  // To avoid multiple files using the same filename
  private final AtomicInteger fileCounter = new AtomicInteger(0);

  // Folder where temporary files get stored
  private final File dir;

}
