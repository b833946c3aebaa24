/*
 * Handler for the input-bytes channel. It passes each event, with its sequence and batch flag, to
 * every registered group's feedbackFilter in list order.
 */
package us.galbevio.sdk.lib;

final class OutputListener implements ChannelHandler {

    public OutputListener(NetworkBroadcaster owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(final Object message, final long sequence, final boolean endOfBatch) throws Exception {
        InputBytesEvent event = (InputBytesEvent) message;
        try {
            SpinLocks.lock(owner.busy);
            // The size is read under the lock, so add and remove cannot change the list during the
            // loop.
            final int size = owner.listeners.size();
            for (int i = 0; i < size; i++) {
                owner.listeners.get(i).feedbackFilter.handle(event, sequence, endOfBatch);
            }
        } finally {
            SpinLocks.unlock(owner.busy);
        }
    }

    private final NetworkBroadcaster owner;
}
