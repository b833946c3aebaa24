/*
 * Stateless function returning its input's toString(); a null input throws NullPointerException.
 */
package us.galbevio.sdk.matlab.structs;

import java.util.function.Function;

final class ToStringFunction implements Function {
    public ToStringFunction() {}

    @Override
    public final Object apply(Object in) {
        return in.toString();
    }

    public static final ToStringFunction INSTANCE = new ToStringFunction();
}
