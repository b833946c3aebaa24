/*
 * Returns a BracketElement's reversed flag, boxed as a Boolean, for the optional reversed
 * attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class BracketReversedGetter implements Function {
    public static final BracketReversedGetter INSTANCE = new BracketReversedGetter();

    public BracketReversedGetter() {
    }

    @Override
    public final Object apply(Object o) {
        return ((BracketElement)o).reversed;
    }
}
