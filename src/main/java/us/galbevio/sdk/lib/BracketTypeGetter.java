/*
 * Reads a BracketElement's type for the required type attribute; it returns null until a value is
 * set.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class BracketTypeGetter implements Function {
    public static final BracketTypeGetter INSTANCE = new BracketTypeGetter();

    public BracketTypeGetter() {
    }

    @Override
    public final Object apply(Object o) {
        return ((BracketElement)o).type;
    }
}
