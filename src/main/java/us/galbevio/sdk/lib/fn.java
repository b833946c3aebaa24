/*
 * Builds thread factories: a() makes the threads daemons, a(String) sets a name format with one
 * %d for a running number, and a_2() builds the factory.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class fn {

    public fn a() {
        daemon = true;
        return this;
    }

    public fn a(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactory a_2() {
        final String format = nameFormat;
        final boolean isDaemon = daemon;
        final AtomicLong count = new AtomicLong(0);
        return runnable -> {
            Thread thread = new Thread(runnable);
            if (format != null) {
                thread.setName(String.format(format, count.getAndIncrement()));
            }
            thread.setDaemon(isDaemon);
            return thread;
        };
    }

    private String nameFormat = null;
    private boolean daemon = false;

}
