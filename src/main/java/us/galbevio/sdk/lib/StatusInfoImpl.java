/*
 * Reads the live status of a module from the status flags of its last info message: connected
 * when the connected flag is present and set, healthy when it is enabled and not stale.
 */
package us.galbevio.sdk.lib;

final class StatusInfoImpl implements StatusFlags {

    StatusInfoImpl(ModuleImpl parent) {
        this.group = parent.session.getStatus().getFlags();
    }

    @Override
    public final boolean isConnected() {
        return group.hasConnected() && group.getConnected();
    }

    @Override
    public final boolean isHealthy() {
        return group.hasEnabled() && group.getEnabled() && !(group.hasStale() && group.getStale());
    }

    private final FlagSource group;

}
