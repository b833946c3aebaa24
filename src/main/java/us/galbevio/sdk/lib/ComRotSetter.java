/*
 * Stateless BiConsumer that stores the given array as an InertialElement's comRot without copying,
 * for the optional "com_rot" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class ComRotSetter implements BiConsumer<InertialElement, double[]> {
    public static final ComRotSetter INSTANCE = new ComRotSetter();

    public ComRotSetter() {
    }

    @Override
    public final void accept(final InertialElement element, final double[] values) {
        element.comRot = values;
    }
}
