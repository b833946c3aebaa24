/*
 * Executor that runs lifecycle hooks around the base executor: fetching the buffer starts every
 * hook, and awaiting termination stops every hook before waiting on the base. addHook delegates to
 * the base addHooks and returns this for chaining.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Extends the executor base to add listeners that are invoked before the execution
 * of first and after the execution of the last event
 *
 */
public final class HookedExecutor<T> extends ExecutorBase<T> {

    /**
     * Instances come from the builder, which receives the name and event factory.
     */
    public static <T> HookedExecutorBuilder<T> create(String name, EventFactory<T> eventFactory) {
        return new HookedExecutorBuilder<T>(name, eventFactory);
    }

    private HookedExecutor(EventFactory<T> eventFactory, int numExpectedEvents,
                           ThreadFactory threadFactory, QueueFactory queueFactory,
                           RejectionHandler rejectionHandler) {
        super(eventFactory, numExpectedEvents, threadFactory, queueFactory, rejectionHandler);
    }

    /**
     * Registers the given event handler and returns this executor.
     */
    public final HookedExecutor<T> addHook(EventHandler<T> h) {
        addHooks(h);
        if (h instanceof Lifecycle) {
            if (hooks == null)
                hooks = new ArrayList<Lifecycle>();
            hooks.add((Lifecycle) h);
        }
        return this;
    }

    @Override
    public final RingBuffer<T> getBuffer() {
        RingBuffer<T> buffer = super.getBuffer();
        // Hooks are started on every call, not only the first, and with no hook list the base
        // buffer is returned untouched.
        if (hooks != null)
            for (Lifecycle listener : hooks)
                listener.start();
        return buffer;
    }

    @Override
    public final void awaitTermination(long timeout, TimeUnit unit) throws ExecutorException {
        // The stop calls happen before the wait, so they have already run even if the base wait
        // fails or times out.
        if (hooks != null)
            for (Lifecycle Hook : hooks)
                Hook.stop();
        super.awaitTermination(timeout, unit);
    }

    @Override
    public final void shutdown() {
        // Only delegates; hooks are stopped in awaitTermination, not here.
        super.shutdown();
    }

    private List<Lifecycle> hooks = null;
}
