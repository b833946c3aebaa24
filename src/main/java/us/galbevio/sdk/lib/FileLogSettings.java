/*
 * Converts raw file-log arguments into files and a start time, and resolves the final log path.
 * getFileName and getDirectory supply values when no options were given, and getFullPath passes
 * the file name through InputPathParsers before MatlabPathResolver combines it with the directory.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.util.Optional;

public final class FileLogSettings extends FileLogConfig {

    /**
     * The directory default stays null, so getDirectory depends on the global log directory when
     * no Directory argument is given.
     */
    public FileLogSettings() {
        defaultDirectory = null;
    }

    @Override
    protected final File parseFileName(DynamicValue in) {
        if (in.isString())
            return new File(in.getString());
        throw unsupportedArgument(position(), "file name without extension");
    }

    @Override
    protected final long parseStartTime(DynamicValue in) {
        // Non-numbers and negatives throw, while zero is accepted.
        if (!(in.isNumber() && in.getDouble() >= 0d))
            throw unsupportedArgument(position(), "positive timestamp in seconds");

        return TimeUtil.secondsToMicros(in.getDouble());
    }

    @Override
    protected final File parseDirectory(DynamicValue in) {
        String directory;
        // The string check short-circuits before getString, and the assignment inside the
        // condition keeps the string for the return.
        if (!(in.isString() && !(directory = in.getString()).isEmpty()))
            throw unsupportedArgument(position(), "non-empty relative or absolute directory");
        return new File(directory);
    }

    @Override
    public final File getFileName() {
        // Without a FileName argument each call builds a new timestamp name, so two calls can
        // return different files.
        return hasFileName() ? super.getFileName() : new File(MicrosClock.timestampString());
    }

    /**
     * Example: an absolute dir is returned unchanged; a relative "run1" with global directory
     * "/logs" becomes "/logs/run1"; with no global directory the relative path, or null when none
     * was given, is returned.
     */
    @Override
    public final File getDirectory() {
        // Try to resolve "Directory" argument
        File dir = super.hasDirectory() ? super.getDirectory() : null;

        // If it's an absolute path always just the path
        if (dir != null && dir.isAbsolute())
            return dir;

        // Append logging dir only if one is set
        Optional<String> globalDir = Debug.getGroupLogDirectory();
        if (globalDir.isPresent()) {
            if (dir != null)
                dir = new File(globalDir.get(), dir.getPath());
            else
                dir = new File(globalDir.get());
        }

        // Return resolved path
        return dir;
    }

    /**
     * @return resolved absolute log file
     */
    public final File getFullPath() {
        // Resolve absolute path
        File fileName = InputPathParsers.parsePath(getFileName());
        // The directory may be null when neither a Directory argument nor a global directory
        // exists.
        File dataDir = getDirectory();
        return MatlabPathResolver.resolve(dataDir, fileName);
    }

}
