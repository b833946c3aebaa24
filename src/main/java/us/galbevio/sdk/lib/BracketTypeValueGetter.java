/*
 * Maps a BracketModel to its label; it is passed with BracketModel.values() to the enum converter
 * in BracketElement.SPEC.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class BracketTypeValueGetter implements Function {
    public static final BracketTypeValueGetter INSTANCE = new BracketTypeValueGetter();

    public BracketTypeValueGetter() {
    }

    @Override
    public final Object apply(Object o) {
        return ((BracketModel)o).getLabel();
    }
}
