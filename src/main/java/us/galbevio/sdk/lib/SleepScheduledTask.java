/*
 * Variant of AbstractScheduledTask whose loop waits with a Thread sleep, through
 * SleepingPeriodicRunnable, instead of parking.
 */
package us.galbevio.sdk.lib;

class SleepScheduledTask extends AbstractScheduledTask {

    protected SleepScheduledTask(Runnable runnable, int exponent) {
        super(runnable, exponent);
    }

    @Override
    protected final synchronized void scheduleAtPeriod(long micros) {
        Check.checkArgument(micros > 0, "period must be positive");
        // Stops any loop already running first, so one scheduler never drives two loops.
        cancel();
        periodicRunnable = new SleepingPeriodicRunnable(getTask(), micros);
        future = executor.submit(periodicRunnable);
    }

}
