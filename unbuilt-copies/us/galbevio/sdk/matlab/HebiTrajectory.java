/*
 * Exposes a trajectory's duration and state sampling through methods with a fixed number of
 * arguments. Each method packs its arguments into one list owned by the instance and passes it to
 * a private helper that calls the inherited operation. Each helper, and also toString, rethrows
 * any failure wrapped in HebiTrajectory$Error. The helpers clear the list in a finally block.
 * Because every method on an instance shares this one list, calls to one instance must not
 * overlap.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.TrajectoryHolder;

public final class HebiTrajectory extends TrajectoryHolder implements Serializable {
  
  public final Object getDuration() {
    return fetchDuration(context.clear());
  }
  
  private final Object fetchDuration(ArgumentList context) {
    try {
      return super.getDuration2();
    } catch(Throwable t) {
      throw new HebiTrajectory$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final Object getState() {
    return fetchState(context.clear());
  }
  
  public final Object getState(final Object arg1) {
    // Clearing before adding puts the first argument at index 0 whatever an earlier call left
    // behind.
    return fetchState(context.clear().add(arg1));
  }
  
  public final Object getState(final Object arg1, final Object arg2) {
    return fetchState(context.clear().add(arg1).add(arg2));
  }
  
  public final Object getState(final Object arg1, final Object arg2, final Object arg3) {
    return fetchState(context.clear().add(arg1).add(arg2).add(arg3));
  }
  
  public final Object getState(final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
    return fetchState(context.clear().add(arg1).add(arg2).add(arg3).add(arg4));
  }
  
  public final Object getState(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5) {
    return fetchState(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
  }
  
  private final Object fetchState(ArgumentList context) {
    try {
      return super.sample(context);
    } catch(Throwable t) {
      throw new HebiTrajectory$Error(t);
    } finally {
      // This runs on success and on failure, so a throwing call never leaves arguments behind for
      // the next one.
      context.clear();
    }
  }
  
  @Override
  public final String toString() {
    try {
      return super.toString();
    } catch(Throwable t) {
      // The message is printed to standard error before the wrapped rethrow, so it shows even if
      // the caller drops the exception.
      System.err.println("Display failed: " + t.getMessage());
      throw new HebiTrajectory$Error(t);
    }
  }
  
  /**
   * A capacity of 5 fits the longest getState overload.
   */
  private transient ArgumentList context = ArgumentList.of(5);
  
  private void readObject(final java.io.ObjectInputStream stream)
      throws java.io.IOException, ClassNotFoundException {
      stream.defaultReadObject();
      // Transient fields come back null after default reading, so without this line the first call
      // after deserialization would fail on context.clear().
      context = ArgumentList.of(5);
    }
  
}
