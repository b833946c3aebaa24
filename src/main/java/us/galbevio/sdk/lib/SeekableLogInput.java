/*
 * Adds rewind() to LogInputStream by keeping the RandomAccessFile whose channel the stream reads.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public final class SeekableLogInput extends LogInputStream {

    /**
     * Resets read position to beginning of the file
     *
     * @return this
     * @throws IOException if an I/O error occurs
     */
    public final SeekableLogInput rewind() throws IOException {
        // Emptying the buffer (position and limit 0) discards bytes read ahead, so the next read
        // refills from offset 0. Seeking the file also moves its channel's position.
        buffer.clear().flip();
        file.seek(0);
        return this;
    }

    /**
     * Construct using factory method: Use `LogInputStream.open(file)`
     */
    SeekableLogInput(RandomAccessFile file, ByteBuffer buffer) {
        super(file.getChannel(), buffer);
        this.file = file;
    }

    final private RandomAccessFile file;

}
