/*
 * FixedRateTask whose wait is a thread sleep.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

final class SleepRateTask extends FixedRateTask {

    @Override
    protected final void park(long duration) {
        try {
            // An interrupt ends the sleep early; the run loop then checks the stop flag and waits
            // again if still running.
            TimeUnit.NANOSECONDS.sleep(duration);
        } catch (InterruptedException ex) {
            // ok to retry
        }
    }

    protected SleepRateTask(Runnable task, long periodMicros) {
        super(task, periodMicros);
    }
}
