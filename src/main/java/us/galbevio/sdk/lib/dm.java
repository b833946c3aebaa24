/*
 * Stopwatch that starts when created and reports the time elapsed since.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

public final class dm {

    /**
     * @return a stopwatch started now
     */
    public static dm a() {
        return new dm(System.nanoTime());
    }

    /**
     * @return time elapsed since the start, in the given unit
     */
    public long a(TimeUnit unit) {
        return unit.convert(System.nanoTime() - startNanos, TimeUnit.NANOSECONDS);
    }

    private dm(long startNanos) {
        this.startNanos = startNanos;
    }

    private final long startNanos;

}
