/*
 * Stateless BiConsumer that stores a boxed value, null included, as an InertialElement's ixz for
 * the optional "ixz" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class IxzSetter implements BiConsumer<InertialElement, Double> {
    public static final IxzSetter INSTANCE = new IxzSetter();

    public IxzSetter() {
    }

    @Override
    public final void accept(final InertialElement element, final Double value) {
        element.ixz = value;
    }
}
