/*
 * Stores the converted gear_ratio value into a JointElement; the value must be a Double or null,
 * or the cast throws ClassCastException.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class JointGearRatioSetter implements BiConsumer {
    public static final JointGearRatioSetter INSTANCE = new JointGearRatioSetter();

    @Override
    public final void accept(Object target, Object value) {
        JointElement element = (JointElement) target;
        Double gearRatio = (Double) value;

        element.gearRatio = gearRatio;
        return;
    }
}
