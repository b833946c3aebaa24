/*
 * Raw Function turning a String into a Path with Paths.get; other inputs fail the cast.
 */
package us.galbevio.sdk.lib;

import java.nio.file.Paths;
import java.util.function.Function;

final class ToPathFunction implements Function {
    public static final ToPathFunction INSTANCE = new ToPathFunction();

    public final Object apply(Object t) {
        return Paths.get((String)t);
    }
}
