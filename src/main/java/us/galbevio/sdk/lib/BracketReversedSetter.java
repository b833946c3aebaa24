/*
 * Sets the reversed flag by unboxing a Boolean, so a null value throws NullPointerException and a
 * non-Boolean value throws ClassCastException.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class BracketReversedSetter implements BiConsumer {
    public static final BracketReversedSetter INSTANCE = new BracketReversedSetter();

    public BracketReversedSetter() {
    }

    @Override
    public final void accept(Object o, Object reversed) {
        ((BracketElement) o).reversed = (Boolean) reversed;
    }
}
