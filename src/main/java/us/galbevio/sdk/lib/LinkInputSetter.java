/*
 * Stores the converted input frame into a LinkElement; a frame given explicitly here overrides the
 * type-based default that LinkDefaultsApplier would apply.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LinkInputSetter implements BiConsumer {
    public static final LinkInputSetter INSTANCE = new LinkInputSetter();

    @Override
    public final void accept(Object target, Object value) {
        LinkElement element = (LinkElement) target;
        LinkFrame input = (LinkFrame) value;

        element.input = input;
        return;
    }
}
