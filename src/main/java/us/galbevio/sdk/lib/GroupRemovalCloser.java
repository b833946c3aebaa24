/*
 * A Closeable that removes its wrapper from the owning manager's groups list when closed;
 * registerGroup attaches one to each group, so closing a group unregisters it.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;

import us.galbevio.sdk.matlab.HebiGroup;

final class GroupRemovalCloser implements Closeable {
    GroupRemovalCloser(GroupManager owner, HebiGroup groupToRemove) {
        this.owner = owner;
        this.group = groupToRemove;
    }

    @Override
    public final void close() throws IOException {
        owner.groups.remove(group);
    }

    private GroupManager owner;
    private HebiGroup group;
}
