/*
 * Replaces the parking wait with a nanosecond Thread sleep.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

final class SleepingPeriodicRunnable extends PrecisePeriodicRunnable {

    protected SleepingPeriodicRunnable(Runnable task, long pieriodMicros) {
        super(task, pieriodMicros);
    }

    @Override
    protected final void park(long nanos) {
        try {
            TimeUnit.NANOSECONDS.sleep(nanos);
        } catch (InterruptedException ex) {
        }
    }

}
