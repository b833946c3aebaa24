/*
 * Wraps monitor wait and notify, sleeping, quiet closing and suppliers that throw, turning checked
 * exceptions into unchecked ones so that callers need no try blocks.
 */
package us.galbevio.sdk.lib;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Provides common utility methods for concurrency
 */
public final class Concurrency {

    /**
     * The receiver's monitor is taken here, as Object.wait requires. The wait may end early on a
     * notify, and a timeout of 0 waits until notified. An interrupt surfaces through
     * Exceptions.propagate wrapped in a RuntimeException.
     */
    public static void waitOn(final Object receiver, final long timeoutMs) {
        try {
            synchronized (receiver) {
                receiver.wait(timeoutMs);
            }
        } catch (InterruptedException e) {
            throw Exceptions.propagate(e);
        }
    }

    public static void notifyAllOn(final Object receiver) {
        synchronized (receiver) {
            receiver.notifyAll();
        }
    }

    public static void sleepFor(final long duration, final TimeUnit timeUnit) {
        try {
            timeUnit.sleep(duration);
        } catch (InterruptedException e) {
            throw Exceptions.propagate(e);
        }
    }

    /**
     * The separate first parameter requires at least one argument. Null entries are skipped and
     * close failures are swallowed, so later closeables still get closed after an earlier one
     * fails.
     */
    public static void closeAll(
            final AutoCloseable c1,
            final AutoCloseable... closeables) {
        closeQuietly(c1);
        for (AutoCloseable c : closeables) closeQuietly(c);
    }

    public static void closeAll(final List<? extends AutoCloseable> list) {
        // A null list is rejected outright, unlike null elements, which closeQuietly skips.
        if (list == null) throw new NullPointerException();
        for (AutoCloseable c : list) closeQuietly(c);
    }

    public static void closeQuietly(final AutoCloseable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Calls the supplier and wraps any thrown exception in a RuntimeException.
     */
    public static <T> T callUnchecked(final ThrowingSupplier<T> supplier) {
        try {
            return supplier.get();
        } catch (Exception e) {
            // RuntimeExceptions are wrapped as well, so the caller always receives a new
            // RuntimeException whose cause is the original exception.
            throw new RuntimeException(e);
        }
    }

}
