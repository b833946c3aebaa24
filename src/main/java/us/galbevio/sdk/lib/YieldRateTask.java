/*
 * Waits by yielding the thread until the given duration has passed; the run loop parks again until
 * the cycle is due.
 */
package us.galbevio.sdk.lib;

final class YieldRateTask extends FixedRateTask {

    @Override
    protected final void park(long duration) {
        long until = System.nanoTime() + duration;
        while (System.nanoTime() < until) {
            Thread.yield();
        }
    }

    protected YieldRateTask(Runnable task, long periodMicros) {
        super(task, periodMicros);
    }
}
