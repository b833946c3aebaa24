/*
 * Buffered writer over a WritableByteChannel that implements OutputStream, DataOutput and channel
 * writes on one ByteBuffer. Each write first calls reserve, which flushes the buffered bytes when
 * the new value would not fit and rejects requests larger than the capacity. ByteBuffer writes of
 * at least the capacity skip the buffer after a flush. Multi-byte values use the buffer's byte
 * order, which is big-endian for buffers from openFile. close flushes, forces file content to
 * storage and closes the channel.
 */
package us.galbevio.sdk.lib;

import java.io.DataOutput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

/**
 * This class provides a buffered output. There is no thread safety.
 */
public class LogOutput extends OutputStream implements DataOutput, Flushable, WritableByteChannel {

    /**
     * Opens the file read-write with a 32 KiB direct buffer and rethrows FileNotFoundException
     * unchecked. The read-write mode does not truncate an existing file.
     */
    public static FileOutput openFile(final File file) {
        try {
            final RandomAccessFile raf = new RandomAccessFile(file, "rw");
            return new FileOutput(raf, ByteBuffer.allocateDirect(32768));
        } catch (FileNotFoundException e) {
            throw Exceptions.propagate(e);
        }
    }

    @Override
    public void writeBoolean(final boolean bool) throws IOException {
        writeByte(bool ? 1 : 0);
    }

    @Override
    public void writeByte(final int b) throws IOException {
        reserve(1);
        buffer.put((byte) b);
    }

    @Override
    public void writeShort(final int s) throws IOException {
        reserve(2);
        buffer.putShort((short) s);
    }

    @Override
    public void writeInt(final int i) throws IOException {
        reserve(4);
        buffer.putInt(i);
    }

    @Override
    public void writeLong(final long l) throws IOException {
        reserve(8);
        buffer.putLong(l);
    }

    @Override
    public void writeFloat(final float v) throws IOException {
        reserve(4);
        buffer.putFloat(v);
    }

    @Override
    public void writeDouble(final double v) throws IOException {
        reserve(8);
        buffer.putDouble(v);
    }

    @Override
    public void writeChar(final int i) throws IOException {
        reserve(2);
        buffer.putChar((char) i);
    }

    @Override
    public void writeChars(final String s) throws IOException {
        // Reserves two bytes per char (length × 16 bits / 8), so "abc" reserves 6 bytes; strings
        // longer than half the capacity throw.
        reserve((checkNotNull(s).length() << 4 /* *16 */) / 8);
        for (int i = 0; i < s.length(); ++i)
            buffer.putChar(s.charAt(i));
    }

    @Override
    public void writeBytes(final String s) throws IOException {
        // Writes only the low byte of each char and reserves one byte per char.
        final int end = s.length();
        CharSequence csq = s;
        LogOutput out = this;
        if (csq == null) throw new NullPointerException();
        if (0 <= csq.length() && end >= 0 && end <= csq.length() && end >= 0) {
            if (end != 0) {
                out.reserve(end);
                for (int i = 0; i < end; i++)
                    out.buffer.put((byte) csq.charAt(i));
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    @Deprecated
    public void writeUTF(final String s) throws IOException {
        throw new IllegalStateException("UTF is not implemented");
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int write(final ByteBuffer src) throws IOException {
        // Example with capacity 32768: a 40000-byte source is written straight to the channel in
        // one call after a flush, and that call's count is returned. A 100-byte source is copied
        // into the buffer instead.
        if (checkNotNull(src).remaining() >= capacity) {
            // Bulk write
            flush();
            return channel.write(src);
        } else {
            // Buffered write
            reserve(src.remaining());
            final int nBytesBefore = buffer.position();
            buffer.put(src);
            return buffer.position() - nBytesBefore;
        }
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        if (b == null) throw new NullPointerException();
        // Rejects negative offsets or lengths and ranges past the array end; the final check
        // catches off + len overflowing int.
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            if (len != 0) {
                reserve(len);
                buffer.put(b, off, len);
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public void write(final int b) throws IOException {
        writeByte(b);
    }

    @Override
    public void flush() throws IOException {
        // Skips the channel call when nothing is buffered. After writing, clear makes the whole
        // capacity available again.
        if (buffer.position() > 0) {
            buffer.flip();
            channel.write(buffer);
            buffer.clear();
        }
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void close() throws IOException {
        // Flush and force write to disk
        try {
            flush();
            // force(false) pushes file content, without metadata, to storage. The finally closes
            // the channel even if the flush throws.
            if (channel instanceof FileChannel)
                ((FileChannel) channel).force(false);
        } finally {
            channel.close();
        }
    }

    // Package-private constructor for subclasses
    LogOutput(final WritableByteChannel channel, final ByteBuffer buffer) {
        this.channel = checkNotNull(channel);
        ByteBuffer buf;
        this.buffer = buf = checkNotNull(buffer);
        capacity = buf.capacity();
    }

    // Add space to buffer, triggering a flush if limit is exceeded
    private void reserve(final int nBytes) throws IOException {
        // Example with capacity 32768 and position 32000: reserving 1000 bytes exceeds the 768
        // free bytes, so the buffer is flushed first.
        if (nBytes > capacity)
            throw new IndexOutOfBoundsException("Buffer capacity is not large enough for " + nBytes + " bytes");
        else if (nBytes > capacity - buffer.position())
            flush();
    }

    private static <T> T checkNotNull(final T reference) {
        if (reference == null)
            throw new NullPointerException();
        return reference;
    }

    private WritableByteChannel channel;
    private ByteBuffer buffer;
    private int capacity;

}
