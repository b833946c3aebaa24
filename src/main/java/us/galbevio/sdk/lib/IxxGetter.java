/*
 * Stateless Function that returns an InertialElement's ixx, a boxed Double that may be null, bound
 * to the optional "ixx" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class IxxGetter implements Function<InertialElement, Double> {

    public static final IxxGetter INSTANCE = new IxxGetter();

    public IxxGetter() {
    }

    @Override
    public final Double apply(final InertialElement element) {
        return element.ixx;
    }
}
