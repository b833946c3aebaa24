package us.galbevio.sdk.lib;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Implements actions that need to execute on a regular interval
 */
abstract class PeriodicRunner implements Scheduler {

    @Override
    public final synchronized void setFrequency(double frequency) {
        Check.checkArgument(frequency >= 0, "Frequency must not be negative");

        // Option 1: cancel timer
        if (frequency == 0.0) {
            cancel();
            return;
        }

        // Option 2: reset to new frequency
        periodMicros = Math.max(100, (long) (1E6 / frequency));
        scheduleAtPeriod(periodMicros);
    }

    @Override
    public final synchronized double getFrequency() {
        if (isStopped())
            return 0.0;
        return 1e6 / periodMicros;
    }

    @Override
    public final synchronized void shutdown() {
        cancel();

        // Stop accepting new tasks
        executor.shutdown();

        // Wait up to a second for running tasks to finish
        try {
            executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    // Timer to fire periodically
    protected final ScheduledExecutorService executor;
    private ThreadFactory threadFactory;

    // The task we want to run periodically
    private final Runnable task;

    // The period to run the task at, in microseconds
    private long periodMicros = 0;

    protected PeriodicRunner(Runnable task, int priority) {

        // Set the task that will be scheduled periodically
        this.task = Check.checkNotNull(task);

        // Find the class that created this
        String className = Thread.currentThread().getStackTrace()[5].getClassName();

        // Use the simple name if the class can be loaded
        try {
            className = Class.forName(className).getSimpleName();
        } catch (ClassNotFoundException ignored) {
            // Keep the fully qualified name
        }

        // Format name of thread
        String threadName = getClass().getSimpleName() + "(" + className + ", priority=" + priority + ")";

        // Build thread and create executor
        threadFactory = new ThreadBuilder().setName(threadName).setPriority(priority).build().getFactory();
        executor = Executors.newSingleThreadScheduledExecutor(threadFactory);

    }

    protected abstract boolean isStopped();

    protected final void execute() {
        executor.execute(task);
    }

    protected final Runnable getTask() {
        return task;
    }

    protected abstract void scheduleAtPeriod(long micros);

}
