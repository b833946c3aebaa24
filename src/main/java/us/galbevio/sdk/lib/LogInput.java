/*
 * Buffered reader over a ReadableByteChannel that serves InputStream, DataInput and channel reads
 * from one ByteBuffer. Every typed read first asks fillBuffer for the bytes it needs. When too few
 * are buffered, the unread tail is moved to the front through a read-only view, and a single
 * channel read refills the rest. Multi-byte values use the buffer's byte order, which setByteOrder
 * changes, and requests larger than the buffer capacity throw instead of reading.
 */
package us.galbevio.sdk.lib;

import java.io.DataInput;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ReadableByteChannel;

/**
 * This class provides a buffered input. There is no thread safety.
 */
public class LogInput extends InputStream implements DataInput, ReadableByteChannel {

    /**
     * Opens the file read-only with a 32 KiB direct buffer, which caps any single typed or
     * readFully request at 32768 bytes.
     */
    public static FileInput openFile(final File file) throws FileNotFoundException {
        final RandomAccessFile raf = new RandomAccessFile(checkNotNull(file), "r");
        return new FileInput(raf, ByteBuffer.allocateDirect(32768));
    }

    public final boolean hasRemaining(final int nBytes) throws IOException {
        // Returns whether nBytes are buffered after at most one channel read, and may compact and
        // refill the buffer.
        return fillBuffer(nBytes);
    }

    @Override
    public int read() throws IOException {
        if (fillBuffer(1))
            return buffer.get() & 0xFF;
        else
            return -1;
    }

    @Override
    public int available() throws IOException {
        // Counts only the bytes buffered after at most one refill, not the rest of the channel.
        if (fillBuffer(1))
            return buffer.remaining();
        else
            return 0;
    }

    @Override
    public void readFully(final byte[] b) throws IOException {
        readFully(b, 0, checkNotNull(b).length);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void readFully(final byte[] b, final int off, final int nBytes) throws IOException {
        checkNotNull(b);
        if (nBytes < 0) throw new IndexOutOfBoundsException();
        // nBytes must fit within the buffer capacity; EOFException is thrown if that many bytes
        // cannot be buffered.
        requireBytes(nBytes);
        buffer.get(b, off, nBytes);
    }

    @Override
    public int skipBytes(final int n) throws IOException {
        // Skips one byte at a time and stops quietly at end of input, returning how many bytes
        // were skipped.
        int c = 0;
        try {
            while (c < n) {
                readByte();
                c++;
            }
        } catch (EOFException ignore) {}
        return c;
    }

    @Override
    public boolean readBoolean() throws IOException {
        return readByte() != 0;
    }

    @Override
    public byte readByte() throws IOException {
        requireBytes(1);
        return buffer.get();
    }

    @Override
    public int readUnsignedByte() throws IOException {
        return readByte() & 0xFF;
    }

    @Override
    public short readShort() throws IOException {
        requireBytes(2);
        return buffer.getShort();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        return readShort() & 0xFFFF;
    }

    @Override
    public char readChar() throws IOException {
        requireBytes(2);
        return buffer.getChar();
    }

    @Override
    public int readInt() throws IOException {
        requireBytes(4);
        return buffer.getInt();
    }

    @Override
    public long readLong() throws IOException {
        requireBytes(8);
        return buffer.getLong();
    }

    @Override
    public float readFloat() throws IOException {
        requireBytes(4);
        return buffer.getFloat();
    }

    @Override
    public double readDouble() throws IOException {
        requireBytes(8);
        return buffer.getDouble();
    }

    @Override
    public String readLine() throws IOException {
        if (lineBuilder == null)
            lineBuilder = new StringBuilder();
        lineBuilder.setLength(0);

        try {
            loop:
            while (true) {
                // Each byte becomes one char, so multi-byte encodings are not decoded.
                final int b = readUnsignedByte();
                switch (b) {
                    case '\n':
                        break loop;
                    case '\r':
                        // A lone '\r' also ends a line. If the following byte is not '\n', the
                        // position steps back one so that byte starts the next line.
                        if (available() > 0) {
                            int next = readUnsignedByte();
                            if (next != '\n')
                                buffer.position(buffer.position() - 1);
                        }
                        break loop;
                    default:
                        lineBuilder.append((char) b);
                }
            }
        } catch (EOFException ex) {
            // At end of input, the partial last line is returned, or null when nothing was read.
            if (lineBuilder.length() > 0)
                return lineBuilder.toString();
            else
                return null;
        }

        return lineBuilder.toString();
    }

    @Override
    @Deprecated
    public String readUTF() throws IOException {
        throw new IllegalStateException("UTF is not implemented");
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int read(final ByteBuffer dst) throws IOException {
        // As many buffered bytes as dst has room for are copied; one channel read then tops up
        // dst. -1 is reported only when nothing was copied and the channel is at end of stream.
        final int nBytesBefore = checkNotNull(dst).position();
        if (buffer.remaining() > 0) {
            final int oldLimit = buffer.limit();
            buffer.limit(buffer.position() + Math.min(buffer.remaining(), dst.remaining()));
            dst.put(buffer);
            buffer.limit(oldLimit);
        }
        int channelCount = 0;
        if (dst.remaining() > 0)
            channelCount = channel.read(dst);
        final int readCount = dst.position() - nBytesBefore;
        return readCount == 0 && channelCount < 0 ? -1 : readCount;
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    public final LogInput setByteOrder(final ByteOrder order) {
        readOnlyView.order(order);
        buffer.order(order);
        return this;
    }

    // Package-private constructor for subclasses
    LogInput(final ReadableByteChannel channel, final ByteBuffer buffer) {
        this.channel = checkNotNull(channel);

        final ByteBuffer buf = checkNotNull(buffer);
        this.buffer = buf;

        // Clear followed by flip leaves position and limit at zero, so the buffer starts empty and
        // the first read triggers a fill.
        this.capacity = buf.capacity();
        buf.clear();
        buf.flip();

        // Read-only view over the same content, used to move unread bytes to the front
        this.readOnlyView = buf.asReadOnlyBuffer();
    }

    private boolean fillBuffer(final int nBytes) throws IOException {
        if (!channel.isOpen())
            throw new ClosedChannelException();

        // A request larger than the buffer could never be satisfied, so it fails before any I/O.
        if (nBytes > capacity)
            throw new IndexOutOfBoundsException("Buffer capacity is not large enough for " + nBytes + " bytes");

        final ByteBuffer buf = buffer;
        final ByteBuffer src = readOnlyView;

        // No need to read if enough data is available
        if (buf.remaining() < nBytes) {

            // Mark the unread region in the view
            src.limit(buf.limit());
            // The view takes the buffer's position and limit, which marks the bytes not yet
            // consumed.
            src.position(buf.position());

            // Clear buffer to free space
            buf.clear();

            // Copy data that might not have been read out yet
            if (src.remaining() > 0) {
                // Example with capacity 32768: position 32760 and limit 32768 leave 8 unread
                // bytes, which move to index 0. If the unread length reaches its offset, the copy
                // would overlap bytes not yet moved, so it copies forward one byte at a time.
                if (src.remaining() >= src.position()) {
                    while (src.hasRemaining())
                        buf.put(src.get());
                } else
                    buf.put(src);
            }

            // Read new data
            channel.read(buf);

            // Make sure buffer can be read
            buf.flip();
        }

        // The refill is a single channel read, so a short read leaves fewer than nBytes and
        // returns false.
        return buf.remaining() >= nBytes;
    }

    private void requireBytes(final int nBytes) throws IOException {
        if (!fillBuffer(nBytes))
            throw new EOFException();
    }

    private static <T> T checkNotNull(final T reference) {
        if (reference == null)
            throw new NullPointerException();
        return reference;
    }

    private ReadableByteChannel channel;
    private ByteBuffer buffer;
    /**
     * Shares the buffer's contents and is used only as the copy source when compacting.
     */
    private ByteBuffer readOnlyView;
    private int capacity;

    // String builder that is reused upon creation
    private StringBuilder lineBuilder = null;

}
