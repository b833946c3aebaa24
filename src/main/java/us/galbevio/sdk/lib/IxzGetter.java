/*
 * Stateless Function that returns an InertialElement's ixz, a boxed Double that may be null, bound
 * to the optional "ixz" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class IxzGetter implements Function<InertialElement, Double> {
    public static final IxzGetter INSTANCE = new IxzGetter();
    public IxzGetter() {}
    @Override
    public final Double apply(final InertialElement element) {
        return element.ixz;
    }
}
