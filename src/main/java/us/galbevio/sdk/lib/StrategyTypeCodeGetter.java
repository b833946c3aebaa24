/*
 * Maps a MotionStopStrategy to its XML name, which is the text enumArrayConverter uses to match
 * and write each strategy.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class StrategyTypeCodeGetter implements Function {
    public static final StrategyTypeCodeGetter INSTANCE = new StrategyTypeCodeGetter();

    @Override
    public final java.lang.Object apply(final java.lang.Object t) {
        return ((MotionStopStrategy)t).getXmlName();
    }
}
