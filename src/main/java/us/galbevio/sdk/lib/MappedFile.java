/*
 * Maps a whole file read-only into memory, loads its pages up front and uses native byte order. It
 * exposes the native address and byte size of the mapping so other code can read the file
 * directly. open checks the path and size, maps the channel and wraps buffer and channel in a
 * handle. close closes the channel and then invokes the buffer's cleaner to release the mapping,
 * so the address must not be read after close.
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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import us.galbevio.glue.DirectBuffer6;

/**
 * Memory mapped file that releases its mapping when closed.
 */
@EqualsAndHashCode
@ToString
public final class MappedFile implements Closeable {

    public static MappedFile open(File file) throws IOException {

        // Create map
        if (file == null)
            throw new NullPointerException("input file must not be null");
        if (!file.exists())
            throw new IllegalArgumentException("input file does not exist: " + file.getPath());
        if (!file.isFile())
            throw new IllegalArgumentException("input path is not a valid file: " + file.getPath());
        // Files over Integer.MAX_VALUE bytes are rejected because the mapped buffer's capacity,
        // kept in an int, cannot describe more.
        if (file.length() > Integer.MAX_VALUE)
            throw new IllegalArgumentException("cannot map files larger than 2 GB");

        RandomAccessFile source = new RandomAccessFile(file, "r");
        FileChannel channel = source.getChannel();
        MappedByteBuffer buffer = null;
        try {
            buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } finally {
            if (buffer == null)
                source.close();
        }
        buffer.load();

        // Set native byte order to optimize access
        buffer.order(ByteOrder.nativeOrder());

        // Create the handle
        return new MappedFile(buffer, channel);
    }

    @Override
    public final void close() throws IOException {
        channel.close();
        UnsafeHolder.UNSAFE.invokeCleaner(buffer);
    }

    private MappedFile(ByteBuffer buffer, FileChannel channel) {
        this.buffer = buffer;
        this.channel = channel;
        this.address = DirectBuffer6.getAddress(buffer);
        this.capacity = buffer.capacity();
    }

    @Getter
    private final ByteBuffer buffer;

    @Getter
    private final long address;

    @Getter
    private final int capacity;

    private final FileChannel channel;

}
