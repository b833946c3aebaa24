package us.galbevio.sdk.lib;

import java.io.File;

/**
 * File helpers.
 */
final class FileUtil {

    // Absolute form of the path with "." and ".." steps removed
    static File normalize(File file) {
        return file.toPath().toAbsolutePath().normalize().toFile();
    }

    private FileUtil() {
    }

}
