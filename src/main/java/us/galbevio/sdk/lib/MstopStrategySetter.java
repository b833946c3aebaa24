/*
 * Casts the value to MotionStopStrategy[] and stores it in an Mstop when the binding reads
 * strategy.
 */
package us.galbevio.sdk.lib;

import java.util.function.BiConsumer;

final class MstopStrategySetter implements BiConsumer {
    public static final MstopStrategySetter INSTANCE = new MstopStrategySetter();

    @Override
    public final void accept(final Object t, final Object u) {
        ((Mstop)t).setStrategy((MotionStopStrategy[]) u);
    }
}
