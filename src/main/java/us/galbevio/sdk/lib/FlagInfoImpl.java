/*
 * Reads the status flags group and reports each flag as a plain boolean, treating an absent flag
 * as false. A flag reads true only when it is both present and set.
 */
package us.galbevio.sdk.lib;

final class FlagInfoImpl implements ControlFlags {

    FlagInfoImpl(ModuleImpl parent) {
        this.parent = parent;
        this.group = parent.session.getStatus().getFlags();
    }

    @Override
    public final boolean isEnabled() {
        // The has check comes first and short-circuits, so the value getter is never called for an
        // absent flag.
        return group.hasEnabled() && group.getEnabled();
    }

    @Override
    public final boolean isConnected() {
        return group.hasConnected() && group.getConnected();
    }

    @Override
    public final boolean isSecure() {
        return group.hasSecure() && group.getSecure();
    }

    @Override
    public final boolean isStale() {
        return group.hasStale() && group.getStale();
    }

    private FlagSource group;
    private ModuleImpl parent;

}
