/*
 * Wraps the lookup client's poll() as a Runnable for the poller created in LookupState.
 */
package us.galbevio.sdk.lib;

final class LookupShutdownTask implements Runnable {

    LookupShutdownTask(GroupBuilder lookup) {
        this.lookup = lookup;
    }

    @Override
    public final void run() {
        lookup.flush();
    }

    private GroupBuilder lookup;
}
