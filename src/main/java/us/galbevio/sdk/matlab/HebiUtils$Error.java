/*
 * Wraps any Throwable from HebiUtils in one exception type. printInternalStackTrace shows the
 * original trace through the cause field inherited from SimplifiedException.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.SimplifiedException;

/**
 * Wraps any {@link Throwable} raised inside {@link HebiUtils}.
 */
public final class HebiUtils$Error extends SimplifiedException implements Serializable {

    HebiUtils$Error(Throwable t) {
        super(t);
    }

    /**
     * Prints the stack trace of the wrapped exception.
     */
    @SuppressWarnings("unused")
    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }

}
