/*
 * Resolves log and hrdf file paths against lists of extensions, where the first entry in each list
 * is the default. It can append that default when no listed extension ends the path, or strip the
 * first matching suffix. parseLogFile and parseHrdfFile accept only a string. They resolve the
 * string through MatlabPathResolver with a null base, then look for an existing file. If none is
 * found they throw IllegalArgumentException naming the path with the default extension.
 */
package us.galbevio.sdk.lib;

import java.io.File;

import static us.galbevio.sdk.lib.ArgParser.unsupportedArgument;

public final class LogFiles {

    public static File withMapLogExtension(File file) {
        return appendExtension(file, MAP_LOG_EXTENSIONS);
    }
    public static String stripMapLogExtension(File file) {
        return stripExtension(file, MAP_LOG_EXTENSIONS);
    }

    public static File withLogExtension(File file) {
        return appendExtension(file, LOG_EXTENSIONS);
    }

    public static String stripLogExtension(File file) {
        return stripExtension(file, LOG_EXTENSIONS);
    }

    /**
     * Suffixes are tried in list order and only the first match is removed, so "a.mapslog" gives
     * "a"; a path with no listed suffix comes back unchanged.
     */
    private static String stripExtension(File file, String[] extList) {
        Check.checkNotNull(file);
        for (String ext : extList) {
            String path = file.getPath();
            if (path.endsWith(ext))
                return path.substring(0, path.length() - ext.length());
        }
        return file.getPath();
    }

    public static File parseLogFile(DynamicValue reader, int index) {
        if (reader.isString()) {
            return resolveInput(reader.getString(), LOG_EXTENSIONS);
        } else {
            throw unsupportedArgument(index, "path to an existing log file with or without extension");
        }
    }

    public static File parseHrdfFile(DynamicValue reader, int index) {
        if (reader.isString()) {
            return resolveInput(reader.getString(), HRDF_EXTENSIONS);
        } else {
            throw unsupportedArgument(index, "path to an existing hrdf file with or without extension");
        }
    }

    /**
     * The path as given wins if it exists, even as a directory; otherwise each extension is
     * appended in order and the first existing regular file is returned, or null if none.
     */
    private static File findExistingFile(File file, String[] ext) {
        if (file.exists())
            return file;

        File result;
        for (String s : ext) {
            if ((result = new File(file.getPath() + s)).isFile() && result.exists())
                return result;
        }
        return null;
    }

    private static File resolveInput(String input, String[] ext) {
        File searchDir = MatlabPathResolver.resolve(NULL_FILE, new File(input));
        File result = findExistingFile(searchDir, ext);
        if (result == null) {
            File missingFile = appendExtension(searchDir, ext);
            throw new IllegalArgumentException(String.format("Could not find input file '%s'", missingFile.getPath()));
        } else {
            return result;
        }
    }

    /**
     * A path already ending in any listed extension is kept; otherwise the first is added, so
     * "run" with the log list becomes "run.hebilog".
     */
    private static File appendExtension(File file, String[] extList) {
        for (String ext : extList)
            if (file.getPath().endsWith(ext))
                return file;
        return new File(file.getPath() + extList[0]);
    }

    /**
     * The order matters: the first entry is the extension appended by default and the first tried
     * when searching.
     */
    private static String[] LOG_EXTENSIONS = {".hebilog", ".data"};
    private static String[] MAP_LOG_EXTENSIONS = {".mapslog", ".hebilog"};
    private static String[] HRDF_EXTENSIONS = {".hrdf", ".xml"};
    private static final File NULL_FILE = null;

}
