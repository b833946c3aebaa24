package us.galbevio.sdk.lib;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds a ThreadFactory whose threads get a name from a format with one %d (a count starting at
 * 0), a priority and the daemon flag. Unset values keep those of Executors.defaultThreadFactory.
 */
public final class ThreadFactoryBuilder {

    private String nameFormat;
    private Integer priority;
    private boolean daemon;

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactoryBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public ThreadFactoryBuilder priority(int priority) {
        return setPriority(priority);
    }

    public ThreadFactoryBuilder setDaemon() {
        this.daemon = true;
        return this;
    }

    public ThreadFactoryBuilder daemon() {
        return setDaemon();
    }

    public ThreadFactory build() {
        final ThreadFactory backing = Executors.defaultThreadFactory();
        final String nameFormat = this.nameFormat;
        final Integer priority = this.priority;
        final boolean daemon = this.daemon;
        final AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = backing.newThread(runnable);
            if (nameFormat != null) thread.setName(String.format(nameFormat, count.getAndIncrement()));
            if (priority != null) thread.setPriority(priority);
            thread.setDaemon(daemon);
            return thread;
        };
    }

}
