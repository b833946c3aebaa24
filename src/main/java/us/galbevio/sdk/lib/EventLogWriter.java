/*
 * Turns FeedbackArray events into log rows written in a chosen LogCsvRecord layout. A
 * factory method deletes any existing file, opens it for random access and builds the writer. The
 * constructor declares the "sequence" and "id" columns and writes the header before any entry.
 * Each handle call then writes one entry per feedback item until close clears the open flag and
 * closes the sink.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.DataOutput;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Logs events as rows of a LogCsvRecord layout
 */
public final class EventLogWriter implements EntryHandler, Closeable {

    /**
     * Creates a writer that uses the current protocol format.
     *
     * @param file to write
     * @return created writer
     * @throws IOException if file could not be created
     */
    public static EventLogWriter createWriter(String file) throws IOException {
        return openWriter(file, LogCsvRecord.createExtended());
    }

    /**
     * Creates a writer that uses the legacy protocol format.
     *
     * @param file to write
     * @return created writer
     * @throws IOException if file could not be created
     */
    public static EventLogWriter createLegacyWriter(String file) throws IOException {
        return openWriter(file, LogCsvRecord.createBasic());
    }

    /**
     * Any earlier file at the path is deleted first, so a new log always starts from scratch. The
     * result of delete is not checked.
     */
    private static EventLogWriter openWriter(String file, LogCsvRecord format) throws IOException {
        File entriesFile = new File(file);
        entriesFile.delete();

        // Open file
        RandomAccessFile sink = new RandomAccessFile(entriesFile, "rw");
        return new EventLogWriter(format, sink);
    }

    /**
     * The user event argument is not read. For a message of three feedbacks received at time T,
     * three entries are written, with id 0, 1 and 2, all with sequence T and the message's
     * timestamp.
     */
    @Override
    public void handle(FeedbackArray msg, UserStateEvent user, long rxTimestamp) throws IOException {
        if (!open) return;
        // The column values are set before each entry is built, so every entry carries its own
        // index.
        for (int i = 0; i < msg.getCount(); i++) {
            format.clearRow()
                    .addLong(rxTimestamp)
                    .addLong(i);
            format.addSample(msg.getTimestamp(), msg.getFeedback(i))
                    .endRow()
                    .writeTo(output);
        }
    }

    @Override
    public void close() throws IOException {
        // The flag is cleared before the sink is closed, so a handle call arriving later returns
        // early instead of writing to a closed output.
        open = false;
        if (output instanceof Closeable) {
            ((Closeable) output).close();
        }
    }

    /**
     * The header must be on the output before the first entry, which is why it is written here
     * rather than in handle.
     */
    private EventLogWriter(LogCsvRecord format, DataOutput output) throws IOException {
        this.format = Check.checkNotNull(format);
        this.output = Check.checkNotNull(output);
        this.format.clearRow()
                .add("sequence")
                .add("id");
        this.format.addHeaderNames()
                .endRow()
                .writeTo(output);
    }

    /**
     * volatile, so a close on one thread is seen by handle running on another.
     */
    private volatile boolean open = true;
    private DataOutput output;
    private LogCsvRecord format;

}
