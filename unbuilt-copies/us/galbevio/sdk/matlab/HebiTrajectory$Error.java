/*
 * Wraps a Throwable in one error type that can print the cause's stack trace on demand.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.WrappedException;

public final class HebiTrajectory$Error extends WrappedException implements Serializable {
  HebiTrajectory$Error(Throwable cause) {
    super(cause);
  }
  public final void printInternalStackTrace() {
    cause.printStackTrace();
  }
  
}
