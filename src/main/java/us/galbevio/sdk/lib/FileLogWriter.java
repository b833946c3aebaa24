package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.DataOutput;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileLogWriter implements Closeable, TimestampCallback<FeedbackEvent> {

    /**
     * Convenience method to get an instance with the basic layout and open it for writing
     *
     * @param filename File to write to
     * @return Instance of FileLogWriter
     * @throws IOException When files are not accessible
     */
    public static FileLogWriter openForWriting(final String filename) throws IOException {
        new File(filename).delete();
        RandomAccessFile file = new RandomAccessFile(filename, "rw");
        return new FileLogWriter(LogCsvRecord.createBasic(), file);
    }

    /**
     * Convenience method to get an instance with the extended layout and open it for writing
     *
     * @param filename File to write to
     * @return Instance of FileLogWriter
     * @throws IOException When files are not accessible
     */
    public static FileLogWriter openForWritingAlt(final String filename) throws IOException {
        new File(filename).delete();
        RandomAccessFile file = new RandomAccessFile(filename, "rw");
        return new FileLogWriter(LogCsvRecord.createExtended(), file);
    }

    @Override
    public void close() throws IOException {
        running = false;
        if (output instanceof Closeable) {
            ((Closeable) output).close();
        }
    }

    private FileLogWriter(final LogCsvRecord layout, final DataOutput output) throws IOException {

        // Input
        this.layout = Check.checkNotNull(layout);
        this.output = Check.checkNotNull(output);

        // Write header
        this.layout.clearRow()
                .add("sequence")
                .add("source");
        this.layout.addHeaderNames()
                .endRow()
                .writeTo(this.output);
    }

    private LogCsvRecord layout;
    private DataOutput output;
    private volatile boolean running = true;

    @Override
    public void handle(FeedbackEvent message, long sequence, boolean endOfBatch) throws Exception {

        // Abort when shutting down
        if (!running) {
            return;
        }

        // Write data
        layout.clearRow()
                .addLong(sequence)
                .addLong(SocketAddressUtil.socketAddressToLong(message.getSource()));
        layout.addSample(message.getTimestamp(), message.getFeedback())
                .endRow()
                .writeTo(output);
    }

}
