/*
 * Attached by LookupState.registerGroup; close() drops its HebiGroup from the owner's groups list.
 * List.remove takes out the first equal entry and does nothing if the group is already gone.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;

import us.galbevio.sdk.matlab.HebiGroup;

/**
 * Removes the group from the lookup's list of groups when closed.
 */
final class GroupListCloser implements Closeable {

    GroupListCloser(GroupManager lookup, HebiGroup group) {
        this.owner = lookup;
        this.group = group;
    }

    @Override
    public final void close() throws IOException {
        owner.groups.remove(group);
    }

    private GroupManager owner;
    private HebiGroup group;


}
