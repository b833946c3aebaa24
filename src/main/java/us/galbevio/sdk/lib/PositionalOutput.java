/*
 * Adds position queries and seeking to LogOutputStream through the RandomAccessFile whose channel
 * it writes to.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public final class PositionalOutput extends LogOutputStream {

    final private RandomAccessFile file;

    /**
     * @return the current offset in this file
     * @throws IOException if an I/O error occurs
     */
    public final long position() throws IOException {
        // Bytes still waiting in the buffer are added to the file pointer: a pointer of 100 with
        // 20 buffered bytes gives 120.
        return file.getFilePointer() + buffer.position();
    }

    /**
     * Flushes buffered data and seeks to an arbitrary 0 byte-indexed
     * position in the file.
     *
     * @param position
     * @return this
     * @throws IOException if an I/O error occurs
     */
    public final PositionalOutput seek(long position) throws IOException {
        // Flushing first writes the buffered bytes at the old position before the pointer moves.
        flush();
        file.seek(position);
        return this;
    }

    /**
     * Construct using factory method: Use `LogOutputStream.open(file)`
     */
    PositionalOutput(RandomAccessFile file, ByteBuffer buffer) {
        super(file.getChannel(), buffer);
        this.file = file;
    }

}
