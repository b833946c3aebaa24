/*
 * Stores the array from the translation converter directly in the element, without copying, so
 * later edits to that array show through.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class ComTransOffsetSetter implements BiConsumer {
    public static final ComTransOffsetSetter INSTANCE = new ComTransOffsetSetter();

    @Override
    public final void accept(Object target, Object value) {
        OverrideableElement element = (OverrideableElement) target;
        double[] offset = (double[]) value;

        element.comTransOffset = offset;
        return;
    }
}
