/*
 * Same as ParkScheduler but loops with SleepRateTask, so waits use TimeUnit.sleep; cancel and the
 * shared fields come from ParkScheduler.
 */
package us.galbevio.sdk.lib;

class SleepScheduler extends ParkScheduler {

    @Override
    protected final synchronized void scheduleAtPeriod(long periodMicros) {
        Preconditions2.checkArgument(periodMicros > 0, "period must be positive");
        cancel();
        task = new SleepRateTask(getTask(), periodMicros);
        future = executor.submit(task);
    }

    protected SleepScheduler(Runnable task, int priority) {
        super(task, priority);
    }

}
