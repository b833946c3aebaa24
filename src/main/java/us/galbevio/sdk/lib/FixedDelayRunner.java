/*
 * Schedules a FrequencyTask wrapping this runner on the inherited executor with a fixed delay
 * between runs, first run immediately; a null future means stopped, and cancelling lets a run in
 * progress finish.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class FixedDelayRunner extends PeriodicRunner {

    // Task that gets scheduled
    private Runnable futureTask;
    private ScheduledFuture<?> future = null;

    protected FixedDelayRunner(Runnable task, int priority) {
        super(task, priority);

        this.futureTask = new FrequencyTask(this);
    }

    @Override
    protected final void scheduleAtPeriod(long micros) {
        cancel();
        // Runs after cancel, so a period of zero or less leaves the runner stopped before the
        // exception is thrown.
        Check.checkArgument(micros > 0, "amount must be greater than 0");
        future = executor.scheduleWithFixedDelay(futureTask, 0, micros, TimeUnit.MICROSECONDS);
    }

    @Override
    protected final synchronized boolean isStopped() {
        return future == null;
    }

    @Override
    public final synchronized void cancel() {
        if (future != null) {
            if (!future.isCancelled())
                future.cancel(false);
            future = null;
        }
    }
}
