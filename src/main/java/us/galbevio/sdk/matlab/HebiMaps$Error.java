/*
 * Wraps each Throwable HebiMaps catches in one type and prints the kept cause's stack trace.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.SimplifiedException;

public final class HebiMaps$Error extends SimplifiedException implements Serializable {
    HebiMaps$Error(Throwable e) {
        super(e);
    }

    public final void printInternalStackTrace() {
        cause.printStackTrace();
    }
}
