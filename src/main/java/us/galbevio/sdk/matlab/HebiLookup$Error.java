/*
 * Wraps any Throwable raised through HebiLookup as a SimplifiedException; printInternalStackTrace
 * prints the stack trace held in the cause field.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.SimplifiedException;

public final class HebiLookup$Error extends SimplifiedException implements Serializable {
    HebiLookup$Error(Throwable cause) {
        super(cause);
    }

    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }
}
