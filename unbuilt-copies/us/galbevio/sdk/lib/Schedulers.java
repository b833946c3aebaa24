/*
 * Builds schedulers of one implementation chosen once at class load, and on Windows starts a
 * timer-keeping thread first; each create overload fixes the priority for its task kind.
 */
package us.galbevio.sdk.lib;

public final class Schedulers {

    public static Scheduler create(GroupTask task) {
        return type.create(task, 10);
    }

    public static Scheduler create(ModuleCleanupTask task) {
        return type.create(task, 5);
    }

    public static Scheduler create(RecorderFlushTask task) {
        return type.create(task, 3);
    }

    static {
        // Background thread that keeps the Windows interrupt timer at a high resolution
        if (WindowsTimer.isAvailable()) {
            Thread timerThread = new Thread(new TimerResolutionKeeper());
            timerThread.setPriority(Thread.MIN_PRIORITY);
            // Daemon so its endless loop never keeps the JVM from exiting.
            timerThread.setDaemon(true);
            timerThread.setName(SleepScheduler.class.getSimpleName() + " (sets windows interrupt timer)");
            timerThread.start();
        }
    }

    private static SchedulerType type;

    static {
        if (WindowsTimer.isAvailable() && !OperatingSystemDetector.isGraalVm()) {
            // A Windows timer version up to 13 picks SLEEP and a later one WAIT; GraalVM or no
            // Windows timer picks PARK.
            type = (WindowsTimer.getVersion() <= 13) ? SchedulerType.SLEEP : SchedulerType.WAIT;
        } else {
            type = SchedulerType.PARK;
        }
    }

}
