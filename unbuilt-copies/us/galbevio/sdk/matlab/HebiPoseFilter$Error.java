/*
 * Wraps failures from the pose filter's calls in one type that can print the cause's stack trace.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.WrappedException;

public final class HebiPoseFilter$Error extends WrappedException implements Serializable {
  HebiPoseFilter$Error(Throwable cause) {
    super(cause);
  }
  public final void printInternalStackTrace() {
    cause.printStackTrace();
  }
  
}
