/*
 * Converts a binary log into a view file whose writer is chosen by logging mode. writeView counts
 * the log's entries, then opens the reader and takes the number of types from its address map, so
 * the writer can be created with both sizes. It copies the start time when present, streams all
 * entries and saves the file; convert returns whatever saveFile returns. isSupported must list
 * exactly the modes the switch handles.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

public final class ViewFileWriter implements FileConverter {

    public static ViewFileWriter of(LoggingMode view) {
        return new ViewFileWriter(view);
    }

    private ViewFileWriter(LoggingMode view) {
        this.view = view;
    }

    @Override
    public Object convert(File inputLog, String outputPath) throws IOException {
        return writeView(inputLog, outputPath);
    }

    public static boolean isSupported(LoggingMode view) {
        switch (view) {
            case Simple:
            case Full:
            case Debug:
            case IO:
            case Mobile:
                return true;
            default:
                return false;
        }
    }

    private File writeView(File inputLog, String outputPath) throws IOException {
        // The entry count comes from a separate pass made before the reader is opened.
        int numEntries = GroupLogReader.countEntries(inputLog);

        // Open file
        GroupLogReader reader = GroupLogReader.open(inputLog);
        LogMetadata metaData = reader.getAddressMap();
        int numTypes = metaData.getAddressMap().size();

        // Open output view
        MatLogWriter writer = null;
        switch (view) {
            // Simple and Full both use ExtendedLog and differ only in its boolean flag.
            case Simple:
                writer = new ExtendedLog(outputPath, numEntries, numTypes, false);
                break;
            case Full:
                writer = new ExtendedLog(outputPath, numEntries, numTypes, true);
                break;
            case Debug:
                writer = new CommandLog(outputPath, numEntries, numTypes);
                break;
            case IO:
                writer = new ForceLog(outputPath, numEntries, numTypes);
                break;
            case Mobile:
                writer = new FeedbackFields(outputPath, numEntries, numTypes);
                break;
            default:
                throw new IllegalArgumentException("View not supported: " + view);
        }

        // Update file start time
        if (metaData.hasStartTime()) {
            writer.setStartTime(metaData.getStartTime());
        }

        // Copy file
        try {
            // Any Throwable, including Errors, is swallowed here, so saveFile still runs with
            // whatever entries were copied.
            GroupLogReader.readAll(reader, writer);
        } catch (Throwable t) {
            // assume something failed during data aquisition, still save header
        }

        return writer.saveFile();
    }

    private final LoggingMode view;

}
