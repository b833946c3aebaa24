package us.galbevio.sdk.lib;

import java.util.concurrent.ThreadFactory;

/**
 * Channel based on {@link EventChannel} that gets configured via {@link ChannelBuilder}.
 */
public class Channel<T> extends EventChannel<T> {

    /**
     * Convenience wrapper for data acquisition
     *
     * @param uri  Resource identifier. The results will be published to this channel
     * @param type Type of the event
     * @return partially configured Channel that can be further configured via the Builder interface
     */
    public static <T> ChannelBuilder<T> create(final String uri, final EventSupplier<T> type) {
        return new ChannelBuilder<>(uri, type);
    }

    /**
     * Add an event listener to this channel
     *
     * @param listener to be added
     */
    public Channel<T> addListener(TimestampCallback<T> listener) {
        //noinspection unchecked
        handleEventsWith(new TimestampCallback[]{listener});
        return this;
    }

    /**
     * @return difference between produced and consumed sequences
     */
    public long getLag() {
        return getRingBuffer().getCursor() - getRingBuffer().getMinimumGatingSequence();
    }

    @Override
    public void shutdown() {
        super.shutdown();
    }

    Channel(EventSupplier<T> type, int size, ThreadFactory threadFactory, ProducerMode producerMode, WaitPolicy waitPolicy) {
        super(type, size, threadFactory, producerMode, waitPolicy);
    }
}
