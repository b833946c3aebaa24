/*
 * Stores the converted ActuatorModel into a LinkElement; the type set here later decides the
 * default frames in LinkDefaultsApplier.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class LinkTypeSetter implements BiConsumer {
    public static final LinkTypeSetter INSTANCE = new LinkTypeSetter();

    @Override
    public final void accept(Object target, Object value) {
        LinkElement element = (LinkElement) target;
        LinkType type = (LinkType) value;

        element.type = type;
        return;
    }
}
