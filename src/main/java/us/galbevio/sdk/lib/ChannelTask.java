package us.galbevio.sdk.lib;

import com.lmax.disruptor.InsufficientCapacityException;

public abstract class ChannelTask<T extends TimestampedEvent> implements ChannelConnector<T> {

    @Override
    public final Channel<T> connect(Channel<T> outputChannel) {
        Check.checkState(this.outputChannel == null, "Output channel is already set.");
        this.outputChannel = outputChannel;
        return outputChannel;
    }

    /**
     * Claims the next event of the output channel
     *
     * @return claimed event
     * @throws InsufficientCapacityException if no event could be claimed
     */
    protected final T receive() throws InsufficientCapacityException {
        lastTimestamp = outputChannel.getRingBuffer().tryNext();
        return currentEvent = outputChannel.getRingBuffer().get(lastTimestamp);
    }

    /**
     * Claims the next event of the output channel
     *
     * @return claimed event
     */
    protected final T poll() {
        lastTimestamp = outputChannel.getRingBuffer().next();
        return currentEvent = outputChannel.get(lastTimestamp);
    }

    /**
     * Send current message to output channel
     */
    protected final void send() {
        currentEvent.updateTimestamp();
        outputChannel.getRingBuffer().publish(lastTimestamp);
    }

    /**
     * @return output channel
     */
    protected final Channel<T> getOutputChannel() {
        return outputChannel;
    }

    /**
     * Output channel to which connections can be made.
     */
    private Channel<T> outputChannel = null;
    private long lastTimestamp;
    private T currentEvent;

    // A task that only fills its output channel (a log reader, a sender) reads no channel itself.
    @Override
    public void handle(Object event, long sequence, boolean endOfBatch) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " reads no channel");
    }

}
