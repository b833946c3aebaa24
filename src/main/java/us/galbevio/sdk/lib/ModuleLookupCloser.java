/*
 * A Closeable that removes its command group from the owning manager's group builder when closed;
 * GroupManager attaches one to every network group it creates.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;

final class ModuleLookupCloser implements Closeable {
    ModuleLookupCloser(GroupManager owner, CommandGroup internalGroup) {
        this.owner = owner;
        this.module = internalGroup;
    }

    @Override
    public final void close() throws IOException {
        owner.lookup.removeListener(module);
    }

    private GroupManager owner;
    private CommandGroup module;
}
