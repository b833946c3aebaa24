/*
 * Stores the converted output_reversed value into a LinkElement, unboxing the Boolean into the
 * primitive outputReversed field, which otherwise stays false.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LinkOutputReversedSetter implements BiConsumer {
    public static final LinkOutputReversedSetter INSTANCE = new LinkOutputReversedSetter();

    @Override
    public final void accept(Object target, Object value) {
        LinkElement element = (LinkElement) target;
        Boolean reversed = (Boolean) value;

        element.outputReversed = reversed;
        return;
    }
}
