/*
 * Stores the converted output frame into a LinkElement; a frame set here stops LinkDefaultsApplier
 * from replacing it with the type's default.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LinkOutputSetter implements BiConsumer {
    public static final LinkOutputSetter INSTANCE = new LinkOutputSetter();

    @Override
    public final void accept(Object target, Object value) {
        LinkElement element = (LinkElement) target;
        LinkFrame output = (LinkFrame) value;

        element.output = output;
        return;
    }
}
