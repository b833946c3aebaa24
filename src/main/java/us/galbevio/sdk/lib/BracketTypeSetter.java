/*
 * Writes a BracketElement's type; a value that is not a BracketModel makes the cast throw
 * ClassCastException.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class BracketTypeSetter implements BiConsumer {
    public static final BracketTypeSetter INSTANCE = new BracketTypeSetter();

    public BracketTypeSetter() {
    }

    @Override
    public final void accept(Object o, Object value) {
        ((BracketElement)o).type = (BracketModel)value;
    }
}
