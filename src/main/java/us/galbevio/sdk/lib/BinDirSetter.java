/*
 * Consumer that logs a Path in debug mode and stores it as the app.binDir system property.
 */
package us.galbevio.sdk.lib;

import java.nio.file.Path;
import java.util.function.Consumer;

final class BinDirSetter implements Consumer {
    public static final BinDirSetter INSTANCE = new BinDirSetter();

    public final void accept(Object t) {
        Path path = (Path)t;
        Path finalPath = path;
        Debug.log("Set app.binDir to %s", finalPath);
        System.setProperty("app.binDir", finalPath.toString());
    }
}
