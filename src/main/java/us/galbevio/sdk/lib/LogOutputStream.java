/*
 * Buffered binary writer over a WritableByteChannel that implements DataOutput. Each typed write
 * calls reserve(), which flushes the buffer when the value would not fit, then encodes into the
 * ByteBuffer in its current byte order. The buffer stays in write mode between calls and is
 * flipped only inside flush(). Any write larger than the buffer capacity throws
 * IndexOutOfBoundsException, except write(ByteBuffer), which sends such sources straight to the
 * channel.
 */
package us.galbevio.sdk.lib;

import java.io.DataOutput;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public class LogOutputStream extends OutputStream implements DataOutput, Flushable, WritableByteChannel {

    /**
     * Opens a file for writing and returns a seekable stream
     */
    public static PositionalOutput open(File file) {
        try {
            // Mode "rw" creates the file if needed; an existing file is emptied, so a shorter log
            // leaves no old trailing bytes. An IOException is rethrown through Exceptions.propagate.
            RandomAccessFile out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            return new PositionalOutput(out, ByteBuffer.allocateDirect(32768));
        } catch (IOException e) {
            throw Exceptions.propagate(e);
        }
    }

    /**
     * Wraps an output stream in a buffered stream
     *
     * @param source underlying source
     * @return LogOutputStream
     */
    public static LogOutputStream wrap(OutputStream source) {
        // Wrapping uses an 8 KiB heap buffer, unlike the 32 KiB direct buffer used for files.
        return new LogOutputStream(Channels.newChannel(requireNonNull(source)), ByteBuffer.allocate(8192));
    }

    @Override
    public void writeBoolean(boolean v) throws IOException {
        writeByte(v ? 1 : 0);
    }

    @Override
    public void writeByte(int v) throws IOException {
        reserve(1);
        buffer.put((byte)v);
    }

    @Override
    public void writeShort(int v) throws IOException {
        reserve(2);
        buffer.putShort((short)v);
    }

    @Override
    public void writeInt(int v) throws IOException {
        reserve(4);
        buffer.putInt(v);
    }

    @Override
    public void writeLong(long v) throws IOException {
        reserve(8);
        buffer.putLong(v);
    }

    @Override
    public void writeFloat(float v) throws IOException {
        reserve(4);
        buffer.putFloat(v);
    }

    @Override
    public void writeDouble(double v) throws IOException {
        reserve(8);
        buffer.putDouble(v);
    }

    @Override
    public void writeChar(int v) throws IOException {
        reserve(2);
        buffer.putChar((char)v);
    }

    @Override
    public void writeChars(String s) throws IOException {
        // Each char takes two bytes, so this reserves len * 2: five chars give (5 << 4) / 8 = 10
        // bytes.
        reserve((requireNonNull(s).length() << 4) / 8);
        for (int i = 0; i < s.length(); i++)
            buffer.putChar(s.charAt(i));
    }

    @Override
    public void writeBytes(String s) throws IOException {
        // Only the low byte of each char is kept, and an empty string returns before reserve().
        int len = s.length();
        if (len == 0) return;

        reserve(len);
        for (int i = 0; i < len; i++)
            buffer.put((byte)s.charAt(i));
    }

    /**
     * Writes bytes into the output stream from the ByteBuffer.
     * This does not flush the stream.
     *
     * @param source buffer with bytes to write
     * @return num bytes written to internal state, not the underlying output stream
     */
    @Override
    public int write(ByteBuffer source) throws IOException {
        // A source at least as large as the whole buffer cannot be staged. Pending bytes are
        // flushed first to keep their order, then the source is written directly, and the result
        // is whatever the channel reports.
        if (requireNonNull(source).remaining() >= capacity) {
            flush();
            return channel.write(source);
        }
        reserve(source.remaining());
        int pos = buffer.position();
        buffer.put(source);
        return buffer.position() - pos;
    }

    @Override
    public void writeUTF(String s) throws IOException {
        throw new IllegalStateException("UTF is not implemented");
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (b == null)
            throw new NullPointerException();
        // The last two checks also catch off + len overflowing int: off 1 with len
        // Integer.MAX_VALUE wraps to a negative sum.
        if (off < 0 || off > b.length || len < 0 || (off + len) > b.length || (off + len) < 0)
            throw new IndexOutOfBoundsException();
        if (len == 0)
            return;
        reserve(len);
        buffer.put(b, off, len);
    }

    @Override
    public void write(int b) throws IOException {
        writeByte(b);
    }

    @Override
    public void flush() throws IOException {
        // flip() exposes the bytes written so far to channel.write, and clear() puts the buffer
        // back in write mode from index 0.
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
        // The finally block closes the channel even if flush or force fails. force(false) pushes
        // file content to storage without the metadata.
        try {
            flush();
            if (channel instanceof FileChannel)
                ((FileChannel)channel).force(false);
        } finally {
            channel.close();
        }
    }

    /**
     * Sets the byte order that will be used to encode data.
     *
     * @param byteOrder
     * @return this
     */
    public final LogOutputStream setOrder(ByteOrder byteOrder) {
        buffer.order(byteOrder);
        return this;
    }

    LogOutputStream(WritableByteChannel channel, ByteBuffer buffer) {
        this.channel = requireNonNull(channel);
        this.buffer = requireNonNull(buffer);
        this.capacity = buffer.capacity();
    }

    /**
     * Reserve space so that buffer can hold the next part of data
     */
    private void reserve(int size) throws IOException {
        if (size > capacity)
            throw new IndexOutOfBoundsException("Buffer capacity is not large enough for " + size + " bytes");
        // Flushing only when needed keeps small writes batched. After a flush the whole capacity
        // is free, and the check above guarantees that size fits.
        if (size > capacity - buffer.position())
            flush();
    }

    private static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    // Buffered output. On flush, write buffer contents to the channel
    final ByteBuffer buffer; // write-access
    final private int capacity;
    private WritableByteChannel channel;

}
