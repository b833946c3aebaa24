/*
 * Runs the Scheduler's task as a FixedRateTask loop on its executor; schedule replaces any running
 * loop, cancel stops it, and subclasses reuse the shared task and future fields.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.Future;

class ParkScheduler extends PeriodicRunner {

    // ------------------------------------------------------------------------
    // Schedule

    @Override
    protected synchronized void scheduleAtPeriod(long periodMicros) {
        Preconditions2.checkArgument(periodMicros > 0, "period must be positive");
        cancel();
        task = new FixedRateTask(getTask(), periodMicros);
        future = executor.submit(task);
    }

    @Override
    protected final synchronized boolean isStopped() {
        return task == null;
    }

    @Override
    public synchronized void cancel() {
        if (!isStopped()) {
            // Clear the flag first so the loop returns once the interrupt below wakes it from
            // park.
            task.stop();
            future.cancel(true);
            task = null;
            future = null;
        }
    }

    protected ParkScheduler(Runnable task, int priority) {
        super(task, priority);
    }

    protected FixedRateTask task = null;
    protected Future<?> future = null;

}
