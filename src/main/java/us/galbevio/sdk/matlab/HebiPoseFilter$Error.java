/*
 * Unchecked wrapper that HebiPoseFilter throws whenever an inherited call fails; it keeps the
 * original Throwable so printInternalStackTrace can print it.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.SimplifiedException;

/**
 * Error class that can print the internal stack-trace of its cause
 */
public final class HebiPoseFilter$Error extends SimplifiedException implements Serializable {
    HebiPoseFilter$Error(final Throwable cause) {
        super(cause);
    }

    @SuppressWarnings("unused")
    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }
}
