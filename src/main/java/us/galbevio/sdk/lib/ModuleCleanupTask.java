/*
 * A Runnable that calls cleanup on the group builder each time it runs; GroupManager schedules it
 * through Schedulers.
 */
package us.galbevio.sdk.lib;

final class ModuleCleanupTask implements Runnable {

    ModuleCleanupTask(GroupManager owner, GroupBuilder lookup) {
        this.owner = owner;
        this.lookup = lookup;
    }

    @Override
    public final void run() {
        lookup.flush();
    }

    private GroupManager owner;
    private GroupBuilder lookup;

}
