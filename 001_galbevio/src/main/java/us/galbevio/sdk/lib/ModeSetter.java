/*
 * Stateless BiConsumer that writes the given ProcessingMode, null included, into a
 * ProcessingElement's type field, replacing the previous value.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class ModeSetter implements BiConsumer<ProcessingElement, ProcessingMode> {
    public static final ModeSetter INSTANCE = new ModeSetter();

    public ModeSetter() {
    }

    @Override
    public final void accept(final ProcessingElement element, final ProcessingMode mode) {
        element.type = mode;
    }
}
