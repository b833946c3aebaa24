/*
 * Stateless Function that returns an InertialElement's iyz, a boxed Double that may be null, bound
 * to the optional "iyz" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class IyzGetter implements Function<InertialElement, Double> {
    public static final IyzGetter INSTANCE = new IyzGetter();
    public IyzGetter() {}

    @Override
    public final Double apply(final InertialElement element) {
        return element.iyz;
    }
}
