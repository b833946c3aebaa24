/*
 * Stateless BiConsumer that stores the given array as a EndEffectorElement's outputTrans without
 * copying, so later changes to that array reach the element.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class SecondValuesSetter implements BiConsumer<EndEffectorElement, double[]> {
    public static final SecondValuesSetter INSTANCE = new SecondValuesSetter();

    public SecondValuesSetter() {
    }

    @Override
    public final void accept(final EndEffectorElement element, final double[] values) {
        element.outputTrans = values;
    }
}
