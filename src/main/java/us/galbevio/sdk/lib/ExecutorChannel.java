/*
 * Channel that adds a name and fluent handler registration to the base Channel, while start,
 * shutdown and halt go straight to the superclass. Instances come from builder, which returns an
 * ExecutorChannelBuilder. The constructor is package-private, so outside code must configure
 * channels through that builder.
 */
package us.galbevio.sdk.lib;

import java.util.List;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.TimeoutException;

/**
 * Named Channel that is created through an ExecutorChannelBuilder.
 */
public final class ExecutorChannel<T> extends Channel<T> {

    public static <T> ExecutorChannelBuilder<T> builder(
            final String name,
            final EventSupplier<T> task) {
        return new ExecutorChannelBuilder<>(name, task);
    }

    /**
     * Returns this, so handlers can be chained directly after build().
     */
    public final ExecutorChannel<T> withHandler(final ChannelHandler<T> handler) {
        handleEventsWith(handler);
        return this;
    }

    @Override
    public RingBuffer<T> start() {
        return super.start();
    }

    @Override
    public void shutdown(final long timeout, final TimeUnit unit) throws TimeoutException {
        super.shutdown(timeout, unit);
    }

    @Override
    public void halt() {
        super.halt();
    }

    /**
     * Capacity, thread factory, mode and reject handler all go to Channel; only the name is stored
     * in this class.
     */
    ExecutorChannel(
            final String name,
            final EventSupplier<T> task,
            final int capacity,
            final ThreadFactory threadFactory,
            final ProducerMode mode,
            final WaitPolicy rejectHandler) {
        super(task, capacity, threadFactory, mode, rejectHandler);
        this.name = name;
    }

    private String name;
    private List<ChannelHandler> handlers = null;

}
