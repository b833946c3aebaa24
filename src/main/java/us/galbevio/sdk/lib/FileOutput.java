/*
 * A LogOutput that writes to a RandomAccessFile's channel through the given buffer and keeps the
 * file object referenced alongside that channel.
 */
package us.galbevio.sdk.lib;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * This class provides a buffered output. There is no thread safety.
 */
public final class FileOutput extends LogOutput {

    FileOutput(final RandomAccessFile file, final ByteBuffer buf) {
        super(file.getChannel(), buf);
        this.file = file;
    }

    @SuppressWarnings("unused")
    private final RandomAccessFile file;

}
