/*
 * Builds channels of fixed event types under one name prefix, records each in a list, and starts,
 * shuts down or waits on all of them together. create("lookup") yields names such as
 * lookup-input-bytes. start must precede shutdown and each may succeed once; channels created
 * after start are recorded but never started by this group.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages a set of related channels
 */
public final class ChannelGroup {

    /**
     * Convenience factory.
     *
     * @param prefix to output channel groups (i.e. network device identifier)
     * @return root channel group
     * @see #start()
     */
    public static ChannelGroup create(String prefix) {
        return new ChannelGroup(prefix + "-");
    }

    /* == CHANNEL INTERFACE == */

    private ChannelGroup(String prefix) {
        this.prefix = prefix;
    }

    private final String prefix;
    /**
     * Registration order is the order of start and shutdown; the list itself has no locking.
     */
    private final ArrayList<Channel> channels = Lists.newArrayListWithCapacity(5);
    /**
     * compareAndSet makes each check-and-set one atomic step, so a repeated start or shutdown is
     * detected.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final AtomicBoolean shutdown = new AtomicBoolean(false);

    private <T> Channel<T> register(Channel<T> channel) {
        channels.add(Check.checkNotNull(channel));
        return channel;
    }

    // Byte Channels

    public final Channel<InputBytesEvent> createInputChannel() {
        return register(Channel.create(prefix + "input-bytes", InputBytesEvent.factory())
                .bufferSize(4096)
                .singleProducer()
                .handler(new ChannelHandler())
                .build());
    }

    public final Channel<OutputBytesEvent> createOutputChannel() {
        // Output bytes is the one channel built for multiple producers; every other channel here
        // assumes a single publishing thread.
        return register(Channel.create(prefix + "output-bytes", OutputBytesEvent.factory())
                .bufferSize(1024)
                .multiProducer()
                .handler(new ChannelHandler())
                .build());
    }

    // Info Channels

    public final Channel<InfoEvent> createInfoChannel() {
        return register(Channel.create(prefix + "info", InfoEvent.factory())
                .bufferSize(512)
                .singleProducer()
                .handler(new ChannelHandler())
                .build());
    }

    public final Channel<GroupInfoEvent> createGroupInfoChannel(int groupId) {
        // groupId goes only to the event factory; the name carries no id, so several group
        // channels share prefix-group-info.
        return register(Channel.create(prefix + "group-info", GroupInfoEvent.factory(groupId))
                .bufferSize(128)
                .singleProducer()
                .handler(new ChannelHandler())
                .build());
    }

    // Feedback Channels

    public final Channel<FeedbackEvent> createFeedbackChannel() {
        return register(Channel.create(prefix + "feedback", FeedbackEvent.factory())
                .bufferSize(1024)
                .singleProducer()
                .handler(new ChannelHandler())
                .build());
    }

    public final Channel<FeedbackMessage> createGroupFeedbackChannel(int groupId) {
        return register(Channel.create(prefix + "group-feedback", FeedbackMessage.factory(groupId))
                .bufferSize(1024)
                .singleProducer()
                .handler(new ChannelHandler())
                .build());
    }

    // Start State

    public final void start() {
        // A second call fails the compareAndSet and throws before any channel is touched.
        Check.checkArgument(started.compareAndSet(false, true), "Channels can not be started more than once.");
        for (int i = 0; i < channels.size(); i++) {
            channels.get(i).start();
        }
    }

    public final void shutdown() {
        // Throws when the group never started or was already shut down.
        Check.checkArgument(started.get(), "Channels have not been started yet.");
        Check.checkArgument(shutdown.compareAndSet(false, true), "Channels have already been shutdown.");
        for (int i = 0; i < channels.size(); i++) {
            channels.get(i).shutdown();
        }
    }

    public final void awaitIdle() {
        while (true) {

            // Check condition
            boolean idle = true;
            int j = 0, n = channels.size();
            while (j < n && idle) {
                // Lag is cursor minus the slowest gating sequence: cursor 10 with the slowest
                // consumer at 7 gives lag 3, so the group is not idle. The inner loop stops at the
                // first lagging channel.
                idle &= channels.get(j).getLag() <= 0L;
                j++;
            }

            // Idle once no channel lags behind
            if (idle) {
                return;
            }
            // Polls every 10 ms with no timeout; it returns only once every channel is drained.
            Check.sleep(10L);
        }

    }

    private static final ChannelWaiter defaultWaiter = new ChannelWaiter();
    private ChannelWaiter waiter = defaultWaiter;

}
