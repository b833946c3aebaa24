/*
 * Stateless Function that returns an InertialElement's izz, a boxed Double that may be null, bound
 * to the optional "izz" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class IzzGetter implements Function<InertialElement, Double> {
    public static final IzzGetter INSTANCE = new IzzGetter();
    public IzzGetter() {}
    @Override
    public final Double apply(final InertialElement element) {
        return element.izz;
    }
}
