/*
 * Runnable given to the lookup scheduler that stops discovery on the module lookup it was created
 * with.
 */
package us.galbevio.sdk.lib;

final class LookupShutdownTask implements Runnable {

    LookupShutdownTask(ModuleLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public final void run() {
        lookup.stopDiscovery();
    }

    private ModuleLookup lookup;

}
