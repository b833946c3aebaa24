/*
 * Stateless Function that returns a EndEffectorElement's outputRot array itself, not a copy, so a
 * caller's changes show in the element.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class FirstValuesGetter implements Function<EndEffectorElement, double[]> {
    public static final FirstValuesGetter INSTANCE = new FirstValuesGetter();
    public FirstValuesGetter() {}
    @Override
    public final double[] apply(final EndEffectorElement element) {
        return element.outputRot;
    }
}
