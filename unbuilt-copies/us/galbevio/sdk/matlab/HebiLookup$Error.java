/*
 * Wraps any failure from the lookup calls in one type that can print the cause's trace.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.WrappedException;

public final class HebiLookup$Error extends WrappedException implements Serializable {
  HebiLookup$Error(Throwable cause) {
    super(cause);
  }
  public final void printInternalStackTrace() {
    cause.printStackTrace();
  }
  
}
