/*
 * Wraps RobotConfig.toUrl as a supplier that tryReadFile passes to Unchecked.get, rethrowing any
 * failure unchanged.
 */
package us.galbevio.sdk.lib;

import java.nio.file.Path;

final class PathToUrlSupplier implements ThrowingSupplier {

    public PathToUrlSupplier(Path path) {
        this.path = path;
    }

    @Override
    public final Object get() {
        try {
            return RobotConfig.toUrl(path);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the given exception without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original checked exception propagates
        // unwrapped and the return is never reached.
        throw (T) thrown;
    }

    private final Path path;
}
