/*
 * Stateless Function that returns an InertialElement's comTrans array itself, not a copy, for the
 * optional "com_trans" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ComTransGetter implements Function<InertialElement, double[]> {
    public static final ComTransGetter INSTANCE = new ComTransGetter();

    public ComTransGetter() {
    }

    @Override
    public final double[] apply(final InertialElement element) {
        return element.comTrans;
    }
}
