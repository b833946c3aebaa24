/*
 * Turns path arguments into files: an existing log or robot description file named with or
 * without its extension (resolved against MATLAB's current folder), and a log file name that gets
 * the log extension when it has none.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class InputPathParsers {

    /**
     * An existing log file; "logs/run1" also finds "logs/run1.hebilog".
     */
    public static File parseFile(DynamicValue arg, int index) {
        return findExisting(arg, index, LOG_EXTENSIONS, "log");
    }

    public static File parseMemoryLogFile(DynamicValue arg, int index) {
        return parseFile(arg, index);
    }

    /**
     * An existing robot description (hrdf) file.
     */
    public static File parseHrdfFile(DynamicValue arg, int index) {
        return findExisting(arg, index, HRDF_EXTENSIONS, "hrdf");
    }

    /**
     * The log file name with the log extension appended when it has none of the log extensions.
     */
    public static File parsePath(File file) {
        for (String ext : LOG_EXTENSIONS)
            if (file.getPath().endsWith(ext)) return file;
        return new File(file.getPath() + LOG_EXTENSIONS[0]);
    }

    public static File toFile(File file) {
        return parsePath(file);
    }

    private static File findExisting(DynamicValue arg, int index, String[] extensions, String kind) {
        if (!arg.isString())
            throw ArgParser.unsupportedArgument(index, "path to an existing " + kind + " file with or without extension");
        File file = MatlabPathResolver.resolve(null, new File(arg.getString()));
        if (file.isFile()) return file;
        for (String ext : extensions) {
            File candidate = new File(file.getPath() + ext);
            if (candidate.isFile()) return candidate;
        }
        throw new IllegalArgumentException(String.format("Could not find %s file '%s'", kind, file.getPath()));
    }

    private static final String[] LOG_EXTENSIONS = {".hebilog", ".data"};
    private static final String[] HRDF_EXTENSIONS = {".hrdf", ".xml"};

    private InputPathParsers() {
    }

    /**
     * The path of a log file without its log extension.
     */
    public static String baseName(File file) {
        for (String ext : LOG_EXTENSIONS)
            if (file.getPath().endsWith(ext)) return file.getPath().substring(0, file.getPath().length() - ext.length());
        return file.getPath();
    }
}
