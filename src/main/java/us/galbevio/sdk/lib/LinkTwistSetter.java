/*
 * Stores the converted twist value into a LinkElement; like the extension setter, it expects a
 * Double or null from the converter.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LinkTwistSetter implements BiConsumer {
    public static final LinkTwistSetter INSTANCE = new LinkTwistSetter();

    @Override
    public final void accept(Object target, Object value) {
        LinkElement element = (LinkElement) target;
        Double twist = (Double) value;

        element.twist = twist;
        return;
    }
}
