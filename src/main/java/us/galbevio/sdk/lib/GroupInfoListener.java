/*
 * Forwards each info event to the ack tracker of every listener held by the given lookup, walking
 * the list by index.
 */
package us.galbevio.sdk.lib;

final class GroupInfoListener implements TimestampCallback<InfoEvent> {

    GroupInfoListener(NetworkBroadcaster lookup) {
        this.lookup = lookup;
    }

    private NetworkBroadcaster lookup;

    @Override
    public void handle(InfoEvent message, long timestamp, boolean endOfBatch) throws Exception {
        try {
            // The busy lock is held for the whole loop so the listener list cannot change
            // mid-walk; the finally releases it even when a tracker throws.
            SpinLocks.lock(lookup.busy);
            int n = lookup.listeners.size();
            for (int i = 0; i < n; i++) {
                lookup.listeners.get(i).ackTracker.onEvent(message, timestamp, endOfBatch);
            }
        } finally {
            SpinLocks.unlock(lookup.busy);
        }

    }

}
