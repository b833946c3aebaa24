/*
 * Stateless Function that returns an InertialElement's iyy, a boxed Double that may be null, bound
 * to the optional "iyy" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class IyyGetter implements Function<InertialElement, Double> {
    public static final IyyGetter INSTANCE = new IyyGetter();

    public IyyGetter() {
    }

    @Override
    public final Double apply(final InertialElement element) {
        return element.iyy;
    }
}
