/*
 * Resolves user-supplied log paths against a fixed list of log extensions, trying them in order.
 * The first extension is the default. stripExtension produces the base path that converters append
 * their own suffix to.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * Utility class used to resolve log files.
 */
public final class LogFiles {

    /**
     * The order matters. Lookups try ".hebilog" before ".data", and index 0 is the extension
     * appended by default.
     */
    private static String[] extensions = {".hebilog", ".data"};

    public static String getLogDirectory() {
        return System.getProperty("hebi.group.log.directory");
    }

    // Find the file as given or with one of the known extensions
    private static File resolveExistingFile(File file) {
        // exists() is true for directories as well, so an exact path is returned before any
        // extension is tried. For "run1" the next candidates are "run1.hebilog", then "run1.data".
        if (file.exists()) return file;
        for (String ext : extensions) {
            File candidate = new File(file.getPath() + ext);
            if (candidate.isFile() && candidate.exists())
                return candidate;
        }
        return null;
    }

    // Resolve an existing log file from a string argument
    public static File parseLogFile(DynamicValue arg, int argIndex) {
        if (arg.isString()) {
            File file = MatlabPathResolver.resolveFile(null, new File(arg.asString()));
            File existing = resolveExistingFile(file);
            if (existing == null)
                throw new IllegalArgumentException(String.format(
                        "Could not find log file '%s'", withDefaultExtension(file).getPath()
                ));
            return existing;

        }
        throw ArgParser.unsupportedArgument(argIndex, "path to an existing log file with or without extension");
    }

    // If there's no known extension, append the default one
    public static File withDefaultExtension(File file) {
        for (String ext : extensions)
            if (file.getPath().endsWith(ext)) return file;
        return new File(file.getPath() + extensions[0]);
    }

    /**
     * Removes at most one known extension, so "a/run1.hebilog" gives "a/run1". A path without a
     * known extension is returned as given.
     */
    public static String stripExtension(File file) {
        Check.checkNotNull(file);
        for (String ext : extensions) {
            String path = file.getPath();
            if (path.endsWith(ext))
                return path.substring(0, path.length() - ext.length());
        }
        return file.getPath();
    }

}
