/*
 * Wraps the lookup client's poll() as a Runnable for the poller created in LookupState.
 */
package us.galbevio.sdk.lib;

final class LookupShutdownTask implements Runnable {

    LookupShutdownTask(LookupClient lookup) {
        this.lookup = lookup;
    }

    @Override
    public final void run() {
        lookup.poll();
    }

    private LookupClient lookup;
}
