/*
 * Supplier task that reads the file at its path through RobotConfig.readFile, letting any checked
 * exception escape undeclared through SneakyThrows.
 */
package us.galbevio.sdk.lib;

import java.nio.file.Path;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

@RequiredArgsConstructor
final class PathReadTask implements ThrowingSupplier {

    @Override
    @SneakyThrows
    public final Object get() {
        return RobotConfig.readFile(path);
    }

    private final Path path;

}
