/*
 * Stateless BiConsumer that stores a boxed value, null included, as an InertialElement's ixx for
 * the optional "ixx" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class IxxSetter implements BiConsumer<InertialElement, Double> {
    public static final IxxSetter INSTANCE = new IxxSetter();

    public IxxSetter() {
    }

    @Override
    public final void accept(final InertialElement element, final Double value) {
        element.ixx = value;
    }
}
