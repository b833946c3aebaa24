/*
 * Converts a binary log into a CSV file by running a threaded pipeline: the log reader feeds an
 * input channel into a SequencedHandler, which feeds a feedback channel into a FileLogWriter.
 * Subclasses decide only which writer is opened, and that choice sets the CSV layout. The output
 * is "<target>.csv".
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

abstract class CsvConverter implements FileReader<File> {

    /**
     * LogConverter that creates a CSV file with the simple view.
     *
     * @return CsvConverter base version
     */
    static public CsvConverter createSimple() {
        return new SimpleCsvConverter();
    }

    /**
     * LogConverter that creates a CSV file with the full view.
     *
     * @return CsvConverter full version
     */
    static public CsvConverter createFull() {
        return new FullCsvConverter();
    }

    /**
     * @param target path of the CSV file
     */
    protected abstract FileLogWriter openWriter(String target) throws IOException;

    /**
     * Any existing CSV at the target is deleted first, and the delete result is not checked.
     */
    final public File convert(File file, String target) throws IOException {

        File csvFile = new File(target + ".csv");
        csvFile.delete();

        LogFileReader reader = new LogFileReader(file);
        SequencedHandler sequencedOutput = new SequencedHandler();
        FileLogWriter writer = openWriter(csvFile.getPath());

        // Set up worker threads
        ChannelGroup group = ChannelGroup.create(CsvConverter.class.getSimpleName());
        Channel inputChannel = group.createInputChannel();
        reader.connect(inputChannel).to(sequencedOutput);
        Channel feedbackChannel = group.createFeedbackChannel();
        sequencedOutput.connect(feedbackChannel).to(writer);
        // The group is started before reader.run so the channels have running consumers while the
        // log is read.
        group.start();

        // Convert log
        try {
            reader.run();
        } finally {
            // Shutdown comes before close, so the writer is not closed while the group is still
            // running.
            group.shutdown();
            writer.close();
        }

        return csvFile;
    }

}
