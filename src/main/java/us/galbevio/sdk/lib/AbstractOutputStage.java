/*
 * Base for stages that write events into one output channel by claiming a buffer sequence and then
 * publishing it. setOutput may be called only once. acquire must come before publish, because
 * publish stamps and releases the event and sequence claimed by the most recent acquire.
 */
package us.galbevio.sdk.lib;

public abstract class AbstractOutputStage<T extends TimestampedEvent> implements OutputConnector<T> {

    @Override
    public final ExecutorChannel<T> setOutput(final ExecutorChannel<T> sink) {
        // A second wiring attempt fails here, so a stage never switches channels midway.
        Preconditions2.checkState(output == null, "Output channel is already set.");
        output = sink;
        return sink;
    }

    protected final T acquire() {
        sequence = output.getRingBuffer().next();
        event = output.get(sequence);
        return event;
    }

    protected final void publish() {
        event.updateTimestamp();
        output.getRingBuffer().publish(sequence);
    }

    protected final ExecutorChannel<T> getOutput() {
        return output;
    }

    private ExecutorChannel<T> output = null;
    private long sequence;
    private T event;

}
