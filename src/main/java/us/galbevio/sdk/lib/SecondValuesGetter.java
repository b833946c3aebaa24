/*
 * Stateless Function that returns a EndEffectorElement's outputTrans array itself, not a copy, so a
 * caller's changes show in the element.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class SecondValuesGetter implements Function<EndEffectorElement, double[]> {
    public static final SecondValuesGetter INSTANCE = new SecondValuesGetter();
    public SecondValuesGetter() {}
    @Override
    public final double[] apply(final EndEffectorElement element) {
        return element.outputTrans;
    }
}
