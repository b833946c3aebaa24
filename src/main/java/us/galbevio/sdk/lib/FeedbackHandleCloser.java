/*
 * Closing this detaches its lookup group from the owning state's module lookup;
 * LookupState.createGroup registers one on each ActiveGroup it builds.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.io.IOException;

final class FeedbackHandleCloser implements Closeable {

    FeedbackHandleCloser(LookupState owner, LookupGroup handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void close() throws IOException {
        owner.config.removeGroup(handle);
    }

    private LookupGroup handle;
    private LookupState owner;

}
