/*
 * Stores the converted mass_offset value on any OverrideableElement subclass, such as a
 * LinkElement; the cast requires a Double or null.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class MassOffsetSetter implements BiConsumer {
    public static final MassOffsetSetter INSTANCE = new MassOffsetSetter();

    @Override
    public final void accept(Object target, Object value) {
        OverrideableElement element = (OverrideableElement) target;
        Double massOffset = (Double) value;

        element.massOffset = massOffset;
        return;
    }
}
