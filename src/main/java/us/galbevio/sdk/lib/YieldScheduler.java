/*
 * Same as ParkScheduler but loops with YieldRateTask, which waits by yielding; cancel and the
 * shared fields come from ParkScheduler.
 */
package us.galbevio.sdk.lib;

final class YieldScheduler extends ParkScheduler {

    @Override
    protected final synchronized void scheduleAtPeriod(long periodMicros) {
        Preconditions2.checkArgument(periodMicros > 0, "period must be positive");
        cancel();
        task = new YieldRateTask(getTask(), periodMicros);
        future = executor.submit(task);
    }

    protected YieldScheduler(Runnable task, int priority) {
        super(task, priority);
    }

}
