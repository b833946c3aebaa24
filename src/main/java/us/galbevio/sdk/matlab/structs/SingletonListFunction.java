/*
 * Wraps any input, null included, in an immutable one-element list; holding no state, one INSTANCE
 * serves all callers.
 */
package us.galbevio.sdk.matlab.structs;

import java.util.Collections;
import java.util.function.Function;

final class SingletonListFunction implements Function {
    public SingletonListFunction() {}

    @Override
    public final Object apply(Object in) {
        return Collections.singletonList(in);
    }

    public static final SingletonListFunction INSTANCE = new SingletonListFunction();
}
