/*
 * Stateless Function that returns an InertialElement's mass, a boxed Double that may be null,
 * bound to the optional "mass" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class MassGetter implements Function<InertialElement, Double> {

    public static final MassGetter INSTANCE = new MassGetter();
    public MassGetter() {}

    @Override
    public final Double apply(final InertialElement element) {
        return element.mass;
    }
}
