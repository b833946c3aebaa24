/*
 * Stores the converted input_reversed value into a LinkElement, unboxing the Boolean into the
 * primitive field, so the value must be a Boolean.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LinkInputReversedSetter implements BiConsumer {
    public static final LinkInputReversedSetter INSTANCE = new LinkInputReversedSetter();

    @Override
    public final void accept(Object target, Object value) {
        LinkElement element = (LinkElement) target;
        Boolean reversed = (Boolean) value;

        element.inputReversed = reversed;
        return;
    }
}
