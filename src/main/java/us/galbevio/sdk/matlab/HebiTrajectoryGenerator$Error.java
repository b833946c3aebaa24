/*
 * Unchecked wrapper thrown by every HebiTrajectoryGenerator method when an inherited call fails;
 * printInternalStackTrace prints the stack trace of the kept cause.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.SimplifiedException;

/**
 * Error class that can print the internal stack-trace of its cause
 */
public final class HebiTrajectoryGenerator$Error extends SimplifiedException implements Serializable {
    HebiTrajectoryGenerator$Error(final Throwable cause) {
        super(cause);
    }

    @SuppressWarnings("unused")
    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }
}
