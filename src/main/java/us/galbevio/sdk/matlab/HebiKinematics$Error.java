package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.WrappedException;

/**
 * An exception that wraps the original cause of an invocation error.
 */
public final class HebiKinematics$Error extends WrappedException implements Serializable {

    HebiKinematics$Error(final Throwable cause) {
        super(cause);
    }

    /**
     * Print the stack trace of the wrapped cause to the standard {@linkplain System#err error} stream.
     */
    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }

}
