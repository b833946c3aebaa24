/*
 * Stateless BiConsumer that stores a boxed mass into an InertialElement, where null clears it;
 * SCHEMA binds it to the optional "mass" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class MassSetter implements BiConsumer<InertialElement, Double> {
    public static final MassSetter INSTANCE = new MassSetter();

    public MassSetter() {
    }

    @Override
    public final void accept(final InertialElement element, final Double value) {
        element.mass = value;
    }
}
