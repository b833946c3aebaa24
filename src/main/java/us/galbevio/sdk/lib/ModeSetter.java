/*
 * Stateless BiConsumer that writes the given ProcessingMode, null included, into a
 * EndEffectorElement's type field, replacing the previous value.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class ModeSetter implements BiConsumer<EndEffectorElement, ProcessingMode> {
    public static final ModeSetter INSTANCE = new ModeSetter();

    public ModeSetter() {
    }

    @Override
    public final void accept(final EndEffectorElement element, final ProcessingMode mode) {
        element.type = mode;
    }
}
