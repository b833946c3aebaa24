/*
 * Writes events into a bound executor's ring buffer in two steps: acquire claims the next slot and
 * returns its event for filling, and release stamps the time and publishes that slot. The claimed
 * sequence and event are held in fields between the two calls, so each acquire must be followed by
 * its release before the next acquire.
 */
package us.galbevio.sdk.lib;

public abstract class ChannelWriter<T extends TimestampedEvent> implements ChannelBinder<T> {

    @Override
    public final HookedExecutor<T> bind(HookedExecutor<T> output) {
        // Binding is allowed once, and a second bind fails even with the same executor.
        Asserts.checkState(this.output == null, "Output channel is already set.");
        this.output = output;
        return output;
    }

    protected final T acquire() {
        // bind must run first, because output is null until then.
        sequence = output.buffer().next();
        current = (T) output.get(sequence);
        return current;
    }

    protected final void release() {
        current.setTimestampToNow();
        output.buffer().publish(sequence);
    }

    protected final HookedExecutor<T> getOutput() {
        return output;
    }

    private HookedExecutor<T> output = null;
    private long sequence;
    private T current;

}
