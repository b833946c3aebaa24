/*
 * Stateless BiConsumer that stores a boxed value, null included, as an InertialElement's izz for
 * the optional "izz" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class IzzSetter implements BiConsumer<InertialElement, Double> {
    public static final IzzSetter INSTANCE = new IzzSetter();

    public IzzSetter() {
    }

    @Override
    public final void accept(final InertialElement element, final Double value) {
        element.izz = value;
    }
}
