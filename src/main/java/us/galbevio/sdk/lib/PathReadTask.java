/*
 * Supplier task that reads the file at its path through RobotConfig.toUrl, letting any checked
 * exception escape undeclared through SneakyThrows.
 */
package us.galbevio.sdk.lib;

import java.net.URL;
import java.nio.file.Path;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

@RequiredArgsConstructor
final class PathReadTask implements ThrowingSupplier<URL> {

    @Override
    @SneakyThrows
    public final URL get() {
        return RobotConfig.toUrl(path);
    }

    private final Path path;

}
