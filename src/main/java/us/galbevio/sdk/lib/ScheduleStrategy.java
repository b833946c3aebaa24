/*
 * Chooses which Scheduler implementation backs a runnable. Each constant builds its own type and
 * passes the runnable and exponent through unchanged.
 */
package us.galbevio.sdk.lib;

enum ScheduleStrategy {

    /**
     * Runs the task through a {@link FixedDelayRunner}.
     */
    EXECUTOR_SERVICE,

    /**
     * Waits between runs with a Thread sleep.
     */
    SLEEP,

    /**
     * Waits between runs with LockSupport.parkNanos().
     */
    WAIT;

    final Scheduler create(Runnable runnable, int exponent) {
        switch (this) {
            case EXECUTOR_SERVICE:
                return new FixedDelayRunner(runnable, exponent);
            case SLEEP:
                return new SleepScheduledTask(runnable, exponent);
            case WAIT:
                return new AbstractScheduledTask(runnable, exponent);
        }
        // This line is reachable only if a constant lacks a case above, because every listed case
        // returns.
        throw new IllegalArgumentException("not implemented");
    }

}
