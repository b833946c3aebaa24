/*
 * Resolves the bin directory relative to an app directory by OS, without normalizing; Windows,
 * then Mac, then Linux is checked, and any other OS throws.
 */
package us.galbevio.sdk.lib;

import java.nio.file.Path;
import java.util.function.Function;

final class BinDirFunction implements Function {
    public static final BinDirFunction INSTANCE = new BinDirFunction();

    public final Object apply(Object t) {
        Path path = (Path)t;
        String relativeBinDir;
        if (OperatingSystemDetector.isWindows()) {
            relativeBinDir = "../bin/";
        } else if (OperatingSystemDetector.isMac()) {
            relativeBinDir = "../MacOS/";
        } else {
            if (!OperatingSystemDetector.isLinux()) {
                throw new UnsupportedOperationException("unknown OS: " + System.getProperty("os.name"));
            }

            relativeBinDir = "../../bin/";
        }

        // E.g. C:\p\app on Windows gives C:\p\app\..\bin\; normalizing later yields C:\p\bin.
        return path.resolve(relativeBinDir);
    }
}
