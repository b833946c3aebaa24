/*
 * Runs a task repeatedly by submitting a PrecisePeriodicRunnable loop to the inherited executor.
 * periodicRunnable and future are set and cleared together while the object's monitor is held, and
 * a null periodicRunnable is what marks the task as stopped.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.Future;

class AbstractScheduledTask extends PeriodicRunner {

    /**
     * Creates a scheduled task that calls the {@code runnable.run()} function
     *
     * @param runnable target function to invoke
     *
     * @param frequencyExponent see {@link PeriodicRunner#PeriodicRunner(Runnable, int) }
     */
    protected AbstractScheduledTask(Runnable runnable, int frequencyExponent) {
        super(runnable, frequencyExponent);
    }

    @Override
    protected synchronized void scheduleAtPeriod(long micros) {
        Check.checkArgument(micros > 0, "period must be positive");
        // Cancelling before replacing means a new period restarts the loop instead of leaving the
        // old one running.
        cancel();
        periodicRunnable = new PrecisePeriodicRunnable(getTask(), micros);
        future = executor.submit(periodicRunnable);
    }

    @Override
    protected final synchronized boolean isStopped() {
        return periodicRunnable == null;
    }

    @Override
    public final synchronized void cancel() {
        if (!isStopped()) {
            // signal to stop repeating
            periodicRunnable.stop();

            // try to kill thread
            future.cancel(true);

            // Clearing both fields makes later cancel calls do nothing until the next
            // scheduleAtPeriod.
            periodicRunnable = null;
            future = null;
        }
    }

    protected PrecisePeriodicRunnable periodicRunnable = null;
    protected Future<?> future = null;

}
