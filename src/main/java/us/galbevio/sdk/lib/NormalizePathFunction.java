/*
 * Raw Function that removes redundant . and .. elements from a Path with normalize.
 */
package us.galbevio.sdk.lib;

import java.nio.file.Path;
import java.util.function.Function;

final class NormalizePathFunction implements Function {
    public static final NormalizePathFunction INSTANCE = new NormalizePathFunction();

    public final Object apply(Object t) {
        return ((Path)t).normalize();
    }
}
