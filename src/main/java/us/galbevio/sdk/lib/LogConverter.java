/*
 * Converts a binary log into an output file in two passes over the same mapped input: a stats pass
 * sizes the tables, then a writing pass fills them, and the result goes to MatFactory.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

import lombok.SneakyThrows;

/**
 * Converts binary log files to an output file.
 */
public final class LogConverter {

    /**
     * Convert the binary input file to an output file.
     *
     * @param in binary input file
     * @param out desired location of the output file
     * @throws IOException if reading or writing fails
     * @see MatFactory
     */
    @SneakyThrows
    public static void convert(File in, File out) throws IOException {
        try (final MappedFile input = MappedFile.open(in)) {

            // Compute sizes of the tables in a first pass...
            final LogStatsCollector meta = new LogStatsCollector();
            RecordingReader.read(input, meta);

            // ... then create the data arrays ...
            final RecordWriter writer = new RecordWriter(meta);

            // ... and write them to the output file
            try {
                RecordingReader.read(input, writer);
                MatFactory.write(writer.output, out);
            } finally {
                // The output is closed after MatFactory has written it, or when a pass fails;
                // try-with-resources closes the mapped input.
                Concurrency.closeAll(writer.output);
            }
        }
    }

}
