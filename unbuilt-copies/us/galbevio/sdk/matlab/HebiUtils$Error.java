package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.WrappedException;

/**
 * Error class for MATLAB that can print the stack trace of the wrapped cause.
 *
 */

public final class HebiUtils$Error extends WrappedException implements Serializable {

    HebiUtils$Error(Throwable cause) {
        super(cause);
    }

    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }

}
