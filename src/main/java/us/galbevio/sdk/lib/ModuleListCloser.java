/*
 * Pairs a LookupState with one ModuleGroup, so that close() asks that state's lookup client to
 * release the group. LookupState.createGroup attaches one of these to each network group.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;

/**
 * Releases the module group from the lookup when closed.
 */
final class ModuleListCloser implements Closeable {

    ModuleListCloser(GroupManager lookup, CommandGroup connection) {
        this.owner = lookup;
        this.group = connection;
    }

    @Override
    public final void close() throws IOException {
        owner.lookup.removeListener(group);
    }

    private GroupManager owner;
    private CommandGroup group;
}
