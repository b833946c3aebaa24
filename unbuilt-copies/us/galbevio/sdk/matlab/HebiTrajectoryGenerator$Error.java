/*
 * Wraps a Throwable in one error type whose printInternalStackTrace prints the wrapped cause's
 * stack trace.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.WrappedException;

public final class HebiTrajectoryGenerator$Error extends WrappedException implements Serializable {
  HebiTrajectoryGenerator$Error(Throwable cause) {
    super(cause);
  }
  public final void printInternalStackTrace() {
    cause.printStackTrace();
  }
  
}
