/*
 * Stateless Function that returns an InertialElement's ixy, a boxed Double that may be null, bound
 * to the optional "ixy" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class IxyGetter implements Function<InertialElement, Double> {
    public static final IxyGetter INSTANCE = new IxyGetter();
    public IxyGetter() {}
    @Override
    public final Double apply(final InertialElement element) {
        return element.ixy;
    }
}
