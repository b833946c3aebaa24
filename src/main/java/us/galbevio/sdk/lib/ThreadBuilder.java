/*
 * Collects a thread name and priority; build() returns this builder, whose factory makes daemon
 * threads with them.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.ThreadFactory;

public final class ThreadBuilder {

    public ThreadBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ThreadBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Returns the same builder, not a copy, so it stays mutable.
     */
    public ThreadBuilder build() {
        return this;
    }

    /**
     * Name and priority are captured here, so later setter calls do not alter this factory; each
     * thread gets that one name, a priority clamped to MIN..MAX (15 becomes 10), and daemon
     * status, which lets the JVM exit while it runs.
     */
    public ThreadFactory getFactory() {
        final String threadName = name;
        final int threadPriority = priority;
        return runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, threadPriority)));
            thread.setDaemon(true);
            return thread;
        };
    }

    private String name = "scheduler";
    private int priority = Thread.NORM_PRIORITY;

}
