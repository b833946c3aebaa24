/*
 * Wraps any Throwable raised through HebiMobileIO as a SimplifiedException;
 * printInternalStackTrace prints the stack trace held in the cause field.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.SimplifiedException;

public final class HebiMobileIO$Error extends SimplifiedException implements Serializable {
    HebiMobileIO$Error(Throwable cause) {
        super(cause);
    }

    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }
}
