/*
 * Stateless Function that returns an InertialElement's comRot array itself, not a copy, for the
 * optional "com_rot" attribute.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ComRotGetter implements Function<InertialElement, double[]> {

    public static final ComRotGetter INSTANCE = new ComRotGetter();

    public ComRotGetter() {
    }

    @Override
    public final double[] apply(final InertialElement element) {
        return element.comRot;
    }
}
