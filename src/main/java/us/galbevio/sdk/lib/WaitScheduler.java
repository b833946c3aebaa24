/*
 * Same as ParkScheduler but loops with WaitRateTask, which waits with Object.wait; cancel and the
 * shared fields come from ParkScheduler.
 */
package us.galbevio.sdk.lib;

final class WaitScheduler extends ParkScheduler {

    @Override
    protected final synchronized void scheduleAtPeriod(long periodMicros) {
        Preconditions2.checkArgument(periodMicros > 0, "period must be positive");
        cancel();
        task = new WaitRateTask(getTask(), periodMicros);
        future = executor.submit(task);
    }

    protected WaitScheduler(Runnable task, int priority) {
        super(task, priority);
    }

}
