/*
 * Returns a JointElement's gearRatio for the optional gear_ratio attribute; the result is null
 * when no ratio was set.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class JointGearRatioGetter implements Function {
    public static final JointGearRatioGetter INSTANCE = new JointGearRatioGetter();

    @Override
    public final Object apply(Object obj) {
        JointElement element = (JointElement) obj;

        return element.gearRatio;
    }
}
