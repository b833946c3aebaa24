/*
 * Runs a task at a fixed period in a loop that waits with an overridable park, skips missed
 * cycles, and ends when a stop is seen after a wait.
 */
package us.galbevio.sdk.lib;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

/**
 * Can be submitted to an ExecutorService to create a fixed rate (frequency based) loop.
 * Relies on LockSupport.parkNanos() to wait between iterations.
 * <p>
 * For custom implementations, override the park() method.
 */
public class FixedRateTask implements Runnable {

  protected FixedRateTask(Runnable task, long periodMicros) {
    Preconditions2.checkNotNull(task);
    Preconditions2.checkArgument(periodMicros > 0);
    this.task = task;
    // A 1000 µs period becomes 1,000,000 ns.
    this.periodNanos = TimeUnit.MICROSECONDS.toNanos(periodMicros);
  }

  protected void park(long duration) {
    LockSupport.parkNanos(duration);
  }

  public final void stop() {
    running = false;
  }

  private final Runnable task;
  private final long periodNanos;
  /**
   * Volatile so a stop from another thread is seen; it is only read after park returns.
   */
  private volatile boolean running = true;
  private static final long SPIN_NANOS = TimeUnit.MICROSECONDS.toNanos(50);

  @Override
  public void run() {
    long now, nextCycle;
    // The first cycle is due at once.
    nextCycle = System.nanoTime();
    while (true) {

      // Wait until next cycle (accept spurious wakeups)
      if ((now = System.nanoTime()) < nextCycle) {
        long duration = nextCycle - now;
        park(duration);

        // Allow stopping from here without delay
        if (!running) return;

        continue;
      }

      // Run the next cycle
      if (Debug.isDebug()) {
        // Errors are caught and logged only in debug mode; otherwise they leave run and end the
        // loop.
        try {
          task.run();
        } catch (Throwable e) {
          StringWriter writer = new StringWriter();
          e.printStackTrace(new PrintWriter(writer));
          Debug.log("Scheduler encountered error: %s", writer.toString());
        }
      } else {
        task.run();
      }

      // Catch up if iteration took longer than the period.
      // Ensure the next cycle is always in the future to
      // avoid spinning.
      long farFuture = System.nanoTime() + SPIN_NANOS;
      while (nextCycle <= farFuture) {
        nextCycle += periodNanos;
      }

    }
  }

}
