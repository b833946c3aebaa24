/*
 * Stores a Double into the iyy field of an InertialElement as a stateless shared setter; the casts
 * need an InertialElement target and a Double value.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class BaseElementDoubleSetter implements BiConsumer {
    public static final BaseElementDoubleSetter INSTANCE = new BaseElementDoubleSetter();

    @Override
    public final void accept(Object target, Object value) {
        InertialElement element = (InertialElement) target;
        Double iyy = (Double) value;

        element.iyy = iyy;
        return;
    }
}
