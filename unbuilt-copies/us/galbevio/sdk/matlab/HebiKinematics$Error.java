/*
 * Unchecked exception wrapping a Throwable that only this package can create;
 * printInternalStackTrace prints the wrapped cause's stack trace.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.WrappedRuntimeException;

public final class HebiKinematics$Error extends WrappedRuntimeException implements Serializable {

    HebiKinematics$Error(Throwable cause) {
        super(cause);
    }

    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }
}
