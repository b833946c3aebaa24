/*
 * Fluent builder that collects capacity, threading mode and reject handler for one
 * ExecutorChannel. Name and task are fixed when ExecutorChannel.builder creates it.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.ThreadFactory;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

public final class ExecutorChannelBuilder<T> {

    public final ExecutorChannelBuilder<T> setCapacity(final int capacity) {
        this.capacity = capacity;
        return this;
    }

    /**
     * The last of multiThreaded or singleThreaded called before build wins.
     */
    public final ExecutorChannelBuilder<T> multiThreaded() {
        mode = ProducerMode.MULTI;
        return this;
    }

    public final ExecutorChannelBuilder<T> singleThreaded() {
        mode = ProducerMode.SINGLE;
        return this;
    }

    public final ExecutorChannelBuilder<T> setRejectHandler(final WaitPolicy rejectHandler) {
        this.rejectHandler = rejectHandler;
        return this;
    }

    public final ExecutorChannel<T> build() {
        // The thread-name pattern is the channel name followed by "-%d".
        final ThreadFactory threadFactory = new ThreadFactoryBuilder()
                .setDaemon(true).setNameFormat(name + "-%d").setThreadFactory(Thread::new)
                .build();
        // Without an explicit reject handler, each built channel gets its own new ChannelPolicy.
        final WaitPolicy handler = rejectHandler != null ? rejectHandler : new ChannelPolicy();
        return new ExecutorChannel<>(name, task, capacity, threadFactory, mode, handler);
    }

    ExecutorChannelBuilder(final String name, final EventSupplier<T> task) {
        this.name = name;
        this.task = task;
    }

    private final String name;
    private final EventSupplier<T> task;

    /**
     * Defaults are 512 slots and multi-threaded mode unless overridden.
     */
    private int capacity = 512;
    private ProducerMode mode = ProducerMode.MULTI;
    private WaitPolicy rejectHandler = null;

}
