/*
 * Closing this removes its group from the owner's list of open groups; LookupState.addGroup
 * registers one on every sink, and removing a group no longer listed changes nothing.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;

import us.galbevio.sdk.matlab.HebiGroup;

final class GroupRemover implements Closeable {

    GroupRemover(LookupState owner, HebiGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final void close() throws IOException {
        owner.groups.remove(group);
    }

    private HebiGroup group;
    private LookupState owner;

}
