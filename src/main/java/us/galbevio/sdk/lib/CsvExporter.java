/*
 * Converts a binary log into a CSV file whose layout is chosen by a logging mode. forView picks
 * the subclass whose openWriter creates the matching writer, and convert then streams every entry
 * from the reader into that writer. isSupported must accept exactly the modes forView handles.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

/**
 * This class allows to convert binary log files into human readable CSV files.
 *
 */
public abstract class CsvExporter implements FileConverter<File> {

    /**
     * @param view the log file format
     * @return an exporter for the given feedback view
     */
    public static CsvExporter forView(LoggingMode view) {
        switch (view) {
            case Simple:
                return new SimpleCsvExporter();
            case Full:
                return new FullCsvExporter();
            default:
                throw new IllegalArgumentException("FeedbackView '" + view.name() + "' is not supported.");
        }
    }

    /**
     * @param view the feedback format
     * @return if the feedback view is supported by a {@link CsvExporter}
     */
    public static boolean isSupported(LoggingMode view) {
        switch (view) {
            case Simple:
            case Full:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final File convert(File inputLog, String outputPath) throws IOException {
        // Create new output
        File outputCsv = new File(outputPath + ".csv");
        // Any earlier output is removed first; for example, path "run1" becomes "run1.csv". The
        // result of delete is not checked, so a missing file is fine.
        outputCsv.delete();

        // Copy file
        GroupLogReader reader = GroupLogReader.open(inputLog);
        try {
            CsvLogWriter writer = this.openWriter(outputCsv.getPath());
            try {
                GroupLogReader.readAll(reader, writer);
            } finally {
                // The writer is closed even when copying throws, so its file handle is released either
                // way.
                Concurrency.closeAll(writer);
            }
        } finally {
            reader.close();
        }

        return outputCsv;
    }

    protected abstract CsvLogWriter openWriter(String outputPath) throws IOException;

}
