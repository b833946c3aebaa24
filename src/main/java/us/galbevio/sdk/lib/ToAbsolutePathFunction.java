/*
 * Raw Function that resolves a Path against the working directory via toAbsolutePath.
 */
package us.galbevio.sdk.lib;

import java.nio.file.Path;
import java.util.function.Function;

final class ToAbsolutePathFunction implements Function {
    public static final ToAbsolutePathFunction INSTANCE = new ToAbsolutePathFunction();

    public final Object apply(Object t) {
        return ((Path)t).toAbsolutePath();
    }
}
