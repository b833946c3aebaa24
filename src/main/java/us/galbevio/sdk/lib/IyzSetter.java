/*
 * Stateless BiConsumer that stores a boxed value, null included, as an InertialElement's iyz for
 * the optional "iyz" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class IyzSetter implements BiConsumer<InertialElement, Double> {
    public static final IyzSetter INSTANCE = new IyzSetter();

    public IyzSetter() {
    }

    @Override
    public final void accept(final InertialElement element, final Double value) {
        element.iyz = value;
    }
}
