/*
 * Stateless BiConsumer that stores the given array as an InertialElement's comTrans without
 * copying, for the optional "com_trans" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class ComTransSetter implements BiConsumer<InertialElement, double[]> {
    public static final ComTransSetter INSTANCE = new ComTransSetter();

    public ComTransSetter() {
    }

    @Override
    public final void accept(final InertialElement element, final double[] values) {
        element.comTrans = values;
    }
}
