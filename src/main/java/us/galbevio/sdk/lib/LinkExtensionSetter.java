/*
 * Stores the converted extension into a LinkElement; the value is cast to Double, so a converter
 * that yields any other type throws ClassCastException.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LinkExtensionSetter implements BiConsumer {
    public static final LinkExtensionSetter INSTANCE = new LinkExtensionSetter();

    @Override
    public final void accept(Object target, Object value) {
        LinkElement element = (LinkElement) target;
        Double extension = (Double) value;

        element.extension = extension;
        return;
    }
}
