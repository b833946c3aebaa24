/*
 * Parses the directory, file name and start time for a log file and joins them into a full path
 * carrying the map log extension. A missing file name becomes a timestamp string from Clock. The
 * directory is placed under the default directory unless the user gave an absolute path.
 * getFullPath combines both results through LogFiles and FileResolver.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.util.Optional;

/**
 * File options for writing/reading log files.
 * A missing or relative directory is resolved against the default directory, if one is available.
 */
public final class LogFileOptions extends AbstractFileOptions {

    public LogFileOptions() {
        defaultDirectory = null;
    }

    @Override
    protected final File parseFileName(DynamicValue reader) {
        if (reader.isString()) {
            return new File(reader.getString());
        }
        throw unsupportedArgument(getArgIndex(), "file name without extension");
    }

    @Override
    protected final long parseStartTime(DynamicValue reader) {
        // Zero is accepted; negative and non-numeric input are rejected, and the seconds are
        // converted with TimeUtil.secondsToMicros.
        if (reader.isNumber() && (reader.getDouble() >= 0))
            return TimeUtil.secondsToMicros(reader.getDouble());
        throw unsupportedArgument(getArgIndex(), "positive timestamp in seconds");
    }

    @Override
    protected final File parseDirectory(DynamicValue reader) {
        String directoryName;
        // An empty string is rejected here, so a directory that is present is never blank.
        if (reader.isString() && !(directoryName = reader.getString()).isEmpty()) {
            return new File(directoryName);
        }
        throw unsupportedArgument(getArgIndex(), "non-empty relative or absolute directory");
    }

    @Override
    public final File getFileName() {
        // When no name was given, every call builds a fresh timestamp name; nothing is cached in
        // the field.
        if (!super.hasFileName())
            return new File(MicrosClock.timestampString());
        return super.getFileName();
    }


    @Override
    public final File getDirectory() {
        File directory = super.hasDirectory() ? super.getDirectory() : null;

        // Example: with default directory "/logs", a given "run1" becomes "/logs/run1", "/data"
        // stays "/data", and no directory gives "/logs". With no default available, a relative
        // path is returned unchanged and a missing one returns null.
        if (directory != null && directory.isAbsolute())   // absolute user-provided directory
            return directory;

        else {
            Optional<String> defaultDirectory = Debug.getGroupLogDirectory();                // prepend the default directory to the provided path
            if (defaultDirectory.isPresent()) {
                if (directory != null) {
                    directory = new File(defaultDirectory.get(), directory.getPath());
                } else {
                    directory = new File(defaultDirectory.get());
                }
            }
        }
          return directory;
    }

    /**
     * @return the full path to the file
     */
    public final File getFullPath() {
        // getFileName and getDirectory apply the defaulting above, so both parts are already
        // resolved before they are joined.
        File renamed_file = LogFiles.withMapLogExtension(getFileName());
        return FileResolver.resolvePath(getDirectory(), renamed_file);
    }

}
