/*
 * Stateless Function that returns a ProcessingElement's outputRot array itself, not a copy, so a
 * caller's changes show in the element.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class FirstValuesGetter implements Function<ProcessingElement, double[]> {
    public static final FirstValuesGetter INSTANCE = new FirstValuesGetter();
    public FirstValuesGetter() {}
    @Override
    public final double[] apply(final ProcessingElement element) {
        return element.outputRot;
    }
}
