/*
 * Waits on a private monitor with a millisecond timeout; nothing here notifies it, so waits end by
 * timeout or wakeup.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

final class WaitRateTask extends FixedRateTask {

    private static final long WAIT_SLACK_NANOS = TimeUnit.MICROSECONDS.toNanos(500);

    @Override
    protected final void park(long duration) {
        // Pad the requested duration. The run loop schedules the next
        // iteration in the future if we end up waiting too long.
        duration += WAIT_SLACK_NANOS;

        synchronized (lock) {
            try {
                long durationMs = TimeUnit.NANOSECONDS.toMillis(duration);
                // At least 1 ms since wait(0) has no limit: 100,000 ns plus slack is 600,000 ns,
                // which truncates to 0.
                lock.wait(Math.max(1, durationMs));
            } catch (InterruptedException ignored) {
            }
        }
    }

    protected WaitRateTask(Runnable task, long periodMicros) {
        super(task, periodMicros);
    }

    private Object lock = new Object();

}
