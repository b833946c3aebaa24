/*
 * Waits by yielding the thread for 1 ms regardless of duration; the run loop parks again until the
 * cycle is due.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

final class YieldRateTask extends FixedRateTask {

    @Override
    protected final void park(long duration) {
        long until = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(1);
        while (System.nanoTime() < until) {
            Thread.yield();
        }
    }

    protected YieldRateTask(Runnable task, long periodMicros) {
        super(task, periodMicros);
    }
}
