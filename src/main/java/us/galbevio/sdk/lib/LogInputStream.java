/*
 * Buffered binary reader over a ReadableByteChannel that implements DataInput. Every typed read
 * first calls require(), which uses fill() to top up the buffer from the channel, then decodes
 * directly from the ByteBuffer in its current byte order. The buffer stays in read mode, with the
 * bytes from position to limit still unread. fill() moves those bytes to the front before each
 * channel read. A value larger than the buffer capacity can never be read and raises
 * IndexOutOfBoundsException.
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

public class LogInputStream extends InputStream implements DataInput, ReadableByteChannel {

    /**
     * Open for reading using default buffer size
     *
     * @param file
     * @return SeekableLogInput
     * @throws FileNotFoundException if the file can not be opened
     */
    public static SeekableLogInput open(File file) throws FileNotFoundException {
        // The file is opened read-only with a 32 KiB direct buffer, and a null file raises
        // NullPointerException before anything is opened.
        RandomAccessFile in = new RandomAccessFile(requireNonNull(file), "r");
        return new SeekableLogInput(in, ByteBuffer.allocateDirect(32768));
    }

    @Override
    public int read() throws IOException {
        // Masking maps the signed byte to 0..255, which keeps -1 free to mean end of stream.
        return fill(1) ? buffer.get() & 0xFF : -1;
    }

    /**
     * Returns the number of bytes remaining in the internal buffer,
     * which is refilled if it is empty. This is not necessarily the
     * total number of bytes remaining in the stream.
     *
     * @return number of bytes remaining in the buffer, or 0 if no byte can be read
     * @throws IOException
     */
    @Override
    public int available() throws IOException {
        // May block in the channel read inside fill(1) when the buffer is empty.
        return fill(1) ? buffer.remaining() : 0;
    }

    /**
     * Checks if there are at least `numBytes` to be read.
     * Note that this automatically refills the buffer if fewer bytes remain.
     *
     * @param numBytes
     * @return true if there are at least numBytes remaining
     */
    public final boolean hasBytes(int numBytes) throws IOException {
        return fill(numBytes);
    }

    @Override
    public void readFully(byte[] d) throws IOException {
        readFully(d, 0, requireNonNull(d).length);
    }

    @Override
    public void readFully(byte[] b, int off, int len) throws IOException {
        requireNonNull(b);
        if (len < 0)
            throw new IndexOutOfBoundsException();
        // The whole length must fit in the buffer at once, so len above capacity throws
        // IndexOutOfBoundsException. An off outside b makes buffer.get throw after require() has
        // already filled the buffer.
        require(len);
        buffer.get(b, off, len);
    }

    @Override
    public int skipBytes(int count) throws IOException {
        // Skips one byte at a time through readByte() and stops at end of stream, so the result is
        // less than count only when the stream ends. A zero or negative count skips nothing.
        int total = 0;
        try {
            for (int i = 0; i < count; i++) {
                readByte();
                total++;
            }
        } catch (EOFException ignored) {
            // end of file while skipping bytes
        }
        return total;
    }

    @Override
    public boolean readBoolean() throws IOException {
        return (readByte() != 0);
    }

    @Override
    public byte readByte() throws IOException {
        require(1);
        return buffer.get();
    }

    @Override
    public int readUnsignedByte() throws IOException {
        return readByte() & 0xFF;
    }

    @Override
    public short readShort() throws IOException {
        // ByteBuffer decodes big-endian unless setOrder() changed it, which matches DataInput's
        // default order.
        require(2);
        return buffer.getShort();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        return readShort() & 0xFFFF;
    }

    @Override
    public char readChar() throws IOException {
        require(2);
        return buffer.getChar();
    }

    @Override
    public int readInt() throws IOException {
        require(4);
        return buffer.getInt();
    }

    @Override
    public long readLong() throws IOException {
        require(8);
        return buffer.getLong();
    }

    @Override
    public float readFloat() throws IOException {
        require(4);
        return buffer.getFloat();
    }

    @Override
    public double readDouble() throws IOException {
        require(8);
        return buffer.getDouble();
    }

    @Override
    public String readLine() throws IOException {
        if (lineBuilder == null) {
            lineBuilder = new StringBuilder();
        }
        lineBuilder.setLength(0);

        try {
            while (true) {
                int c = readUnsignedByte();
                switch (c) {

                    case '\r':
                        // After a carriage return, the next byte is consumed only if it is a line
                        // feed; otherwise the position steps back one so that byte starts the next
                        // line. available() refills first, so a CR at the end of the buffer still
                        // sees the byte that follows.
                        if (this.available() > 0)
                            if (readUnsignedByte() != '\n')
                                buffer.position(buffer.position() - 1);
                        return lineBuilder.toString();

                    case '\n':
                        return lineBuilder.toString();

                    default:
                        // Each byte is widened straight to a char, so bytes above 127 become the
                        // matching Latin-1 chars and are not decoded as UTF-8.
                        lineBuilder.append((char)c);
                        break;
                }

            }
        } catch (EOFException ignored) {
            // end of file while reading line
            if (lineBuilder.length() > 0)
                return lineBuilder.toString();
            // An empty stream, or one that ends right after a line terminator, returns null here.
            return null;
        }
    }

    @Override
    public String readUTF() throws IOException {
        throw new IllegalStateException("UTF is not implemented");
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        // Buffered bytes are handed over first, as many as dst has room for. Any room left is
        // then filled by one direct channel read.
        int pos = requireNonNull(dst).position();

        // Flush what is left
        if (buffer.remaining() > 0) {
            int limit = buffer.limit();
            buffer.limit(buffer.position() + Math.min(buffer.remaining(), dst.remaining()));
            dst.put(buffer);
            buffer.limit(limit);
        }

        // Fill rest directly
        int read = 0;
        if (dst.remaining() > 0)
            read = channel.read(dst);

        // -1 is reported only when nothing was handed over and the channel is at end of stream.
        int count = dst.position() - pos;
        if (count == 0 && read < 0) return -1;
        return count;
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    /**
     * Sets the byte order that will be used to decode data.
     *
     * @param byteOrder
     * @return this
     */
    public final LogInputStream setOrder(ByteOrder byteOrder) {
        readOnlyBuffer.order(byteOrder);
        buffer.order(byteOrder);
        return this;
    }

    LogInputStream(ReadableByteChannel channel, ByteBuffer buffer) {
        // clear().flip() leaves the buffer empty, at position 0 and limit 0, so the first read
        // triggers a fill. readOnlyBuffer shares the buffer's content but has its own position and
        // limit, and serves as the copy source when unread bytes are moved to the front.
        this.channel = requireNonNull(channel);
        this.buffer = requireNonNull(buffer);
        this.capacity = buffer.capacity();
        this.buffer.clear().flip();
        this.readOnlyBuffer = this.buffer.asReadOnlyBuffer();
    }

    /**
     * Returns true if the requested number of bytes can be read
     */
    private boolean fill(int size) throws IOException {
        if (!channel.isOpen())
            throw new ClosedChannelException();
        // Refilling can never satisfy a request larger than the capacity, so it fails at once.
        if (size > capacity)
            throw new IndexOutOfBoundsException("Buffer capacity is not large enough for " + size + " bytes");

        if (buffer.remaining() < size) {
            // The view is set to the unread bytes before buffer.clear() resets the buffer's own
            // position and limit.
            readOnlyBuffer.limit(buffer.limit());
            readOnlyBuffer.position(buffer.position());

            buffer.clear();
            if (readOnlyBuffer.remaining() > 0) {
                // Determine if we can copy directly
                if (readOnlyBuffer.remaining() >= readOnlyBuffer.position()) {
                    // Source and destination overlap; a forward byte copy is safe because the
                    // destination always lies at or before the source.
                    while (readOnlyBuffer.hasRemaining())
                        buffer.put(readOnlyBuffer.get());
                } else
                    buffer.put(readOnlyBuffer);
            }
            // Only one read is attempted, so a short read or end of stream can leave fewer than
            // size bytes, and fill then returns false.
            channel.read(buffer);
            buffer.flip();
        }
        return buffer.remaining() >= size;
    }

    /**
     * Throw exception if the requested number of bytes can not be read
     *
     * @param size
     * @throws IOException
     */
    private void require(int size) throws IOException {
        // Turns a buffer that cannot be filled far enough into EOFException for the typed readers.
        if (!fill(size))
            throw new EOFException();
    }

    private static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    final ByteBuffer buffer; // write-access
    private ByteBuffer readOnlyBuffer;
    final private int capacity;

    private ReadableByteChannel channel;

    private StringBuilder lineBuilder = null;

}
