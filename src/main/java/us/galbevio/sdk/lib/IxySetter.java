/*
 * Stateless BiConsumer that stores a boxed value, null included, as an InertialElement's ixy for
 * the optional "ixy" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class IxySetter implements BiConsumer<InertialElement, Double> {

    public static final IxySetter INSTANCE = new IxySetter();

    public IxySetter() {
    }

    @Override
    public final void accept(final InertialElement element, final Double value) {
        element.ixy = value;
    }
}
