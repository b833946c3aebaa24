/*
 * Runs a task at deadlines spaced one period apart and waits between them with park, which
 * subclasses may override. stop sets a volatile flag, and the loop reads that flag only after a
 * wait.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public class PrecisePeriodicRunnable implements Runnable {

    protected PrecisePeriodicRunnable(final Runnable task, long pieriodMicros) {
        Check.checkNotNull(task);
        Check.checkArgument(pieriodMicros > 0);
        this.task = task;
        this.periodNanos = TimeUnit.MICROSECONDS.toNanos(pieriodMicros);
    }

    /**
     * Waits for the given time until the next run is due.
     */
    protected void park(long nanos) {
        LockSupport.parkNanos(nanos);
    }

    /**
     * Signals the loop to stop; it returns after its next wait.
     */
    public final void stop() {
        running = false;
    }

    private final Runnable task;
    private final long periodNanos;
    private volatile boolean running = true;

    /**
     * Runs the task once per period. Periods that were missed while the task
     * ran are skipped.
     */
    @Override
    public void run() {
        // Starting the deadline at the current time makes the first run happen at once.
        long nextNanos = System.nanoTime();
        for (;;) {
            long currTimeNanos;
            // park may return before the deadline; the next pass then simply waits for the time
            // that remains.
            if ((currTimeNanos = System.nanoTime()) < nextNanos) {
                park(nextNanos - currTimeNanos);
                if (!running) {
                    return;
                }
            } else {
                task.run();
                long limit = System.nanoTime() + SPIN_THRESHOLD_NANOS;
                // Skips every deadline at or before 50 µs after the time read after the task ran.
                // For example, with a 1 ms period, a deadline of t+1 ms and a read at t+2.5 ms,
                // the limit is t+2.55 ms, so the next deadline becomes t+3 ms and the t+2 ms run
                // is dropped.
                while (nextNanos <= limit) {
                    nextNanos = nextNanos + periodNanos;
                }
            }
        }
    }

    private static final long SPIN_THRESHOLD_NANOS = TimeUnit.MICROSECONDS.toNanos(50);

}
