/*
 * Handler for the info channel. It forwards each event to every registered group's ackTracker
 * while holding the owner's spin lock for the whole loop.
 */
package us.galbevio.sdk.lib;

final class InputListener implements ChannelHandler {

    public InputListener(NetworkBroadcaster owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(final Object message, final long sequence, final boolean endOfBatch) throws Exception {
        // Any other message type fails this cast with ClassCastException.
        InfoEvent event = (InfoEvent) message;
        try {
            SpinLocks.lock(owner.busy);
            final int size = owner.listeners.size();
            for (int i = 0; i < size; i++) {
                owner.listeners.get(i).ackTracker.handle(event, sequence, endOfBatch);
            }
        } finally {
            SpinLocks.unlock(owner.busy);
        }
    }

    private final NetworkBroadcaster owner;
}
