/*
 * Turns argument values into resolved File paths and makes sure a path ends in a required
 * extension.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class ArgFileUtils {

    /**
     * Appends the extension unless the extension FileUtils reports already matches it, ignoring
     * case; "robot.XML" is kept, while "robot" becomes "robot.xml".
     */
    static File withExtension(final File file, final String extensionWithoutPeriod) {
        final String extension = com.google.common.io.Files.getFileExtension(file.getPath());
        if (!extensionWithoutPeriod.equalsIgnoreCase(extension)) {
            return new File(file.getPath() + "." + extensionWithoutPeriod);
        }
        return file;
    }

    /**
     * Non-string values give null, which callers use to report an unsupported argument; strings
     * are resolved through MatlabPathResolver.
     */
    static File toInputFile(DynamicValue value) {
        if (value.isString()) {
            File path = new File(value.getString());
            return MatlabPathResolver.resolve(null, path);
        }
        return null;
    }

}
