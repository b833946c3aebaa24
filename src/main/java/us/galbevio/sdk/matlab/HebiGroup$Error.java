/*
 * Wraps any Throwable from a group call in one unchecked exception, keeping the original's stack
 * trace printable.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.SimplifiedException;

public final class HebiGroup$Error extends SimplifiedException implements Serializable {

    HebiGroup$Error(Throwable problem) {
        super(problem);
    }

    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }

}
