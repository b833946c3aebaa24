/*
 * Stateless BiConsumer that stores the given array as a EndEffectorElement's outputRot without
 * copying, so later changes to that array reach the element.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class FirstValuesSetter implements BiConsumer<EndEffectorElement, double[]> {
    public static final FirstValuesSetter INSTANCE = new FirstValuesSetter();

    public FirstValuesSetter() {
    }

    @Override
    public final void accept(final EndEffectorElement element, final double[] values) {
        element.outputRot = values;
    }
}
