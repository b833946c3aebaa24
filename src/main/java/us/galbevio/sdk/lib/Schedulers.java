/*
 * Factory for Scheduler instances that always uses the fixed WAIT strategy. A static initializer
 * runs once when the class loads and, on Windows, starts the timer keeper thread.
 */
package us.galbevio.sdk.lib;

public final class Schedulers {

    private static final ScheduleStrategy strategy = ScheduleStrategy.WAIT;

    /**
     * On Windows, a low priority daemon thread keeps sleeping for 1 ms
     * so that the interrupt timer stays at a finer resolution.
     */
    static {
        // The daemon flag lets the JVM exit even though this thread's loop never ends.
        if(System.getProperty("os.name").toLowerCase().startsWith("windows")) {
            Thread timeManager = new Thread(new WindowsTimerKeeper());
            timeManager.setPriority(Thread.MIN_PRIORITY);
            timeManager.setDaemon(true);
            timeManager.setName(SleepScheduledTask.class.getSimpleName()+" (sets windows interrupt timer)");
            timeManager.start();
        }
    }

    public static Scheduler create(final Runnable runnable) {
        // Passing exponent 10 here, versus 5 in createSlow, is the only difference between the two
        // methods.
        return strategy.create(runnable, 10);
    }

    public static Scheduler createSlow(final Runnable runnable) {
        return strategy.create(runnable, 5);
    }

}
