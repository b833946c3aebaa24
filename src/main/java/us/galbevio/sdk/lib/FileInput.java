/*
 * A LogInput that reads a RandomAccessFile's channel through the given buffer and keeps the file
 * object referenced for the input's lifetime.
 */
package us.galbevio.sdk.lib;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * Buffered file input
 */
public final class FileInput extends LogInput {

    FileInput(final RandomAccessFile file, final ByteBuffer buf) {
        super(file.getChannel(), buf);
        this.file = file;
    }

    // Reference to the underlying file
    @SuppressWarnings("FieldCanBeLocal")
    private RandomAccessFile file;

}
