/*
 * Adapts ImuFilter to a call style where each public method puts up to five Object arguments into
 * an ArgumentList, hands that list or no data to a base-class method, and rethrows any Throwable
 * as HebiPoseFilter$Error. The setters, resetYaw and update return this so calls can be chained,
 * while getPose returns what the base update2 produces. One list per instance is shared by every
 * call, and each private helper clears it in finally.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.ImuFilter;

public final class HebiPoseFilter extends ImuFilter implements Serializable {
  
  public final HebiPoseFilter setMaxAccelNormDev() {
    // The no-argument form passes an empty list, and setMaxAccelNormDev2 decides what zero
    // arguments mean.
    return applyMaxAccelNormDev(context.clear());
  }
  
  public final HebiPoseFilter setMaxAccelNormDev(final Object arg1) {
    return applyMaxAccelNormDev(context.clear().add(arg1));
  }
  
  /**
   * The parameter shadows the field of the same name; clearing it in finally empties the list
   * whether the base call returns or throws, so no argument carries into the next call.
   */
  private final HebiPoseFilter applyMaxAccelNormDev(ArgumentList context) {
    try {
      super.setMaxAccelNormDev2(context);
      return this;
    } catch(Throwable t) {
      // Any Throwable from the base, including Errors, is rewrapped, so callers only ever catch
      // HebiPoseFilter$Error.
      throw new HebiPoseFilter$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final HebiPoseFilter setAccelNormBias() {
    return applyAccelNormBias(context.clear());
  }
  
  public final HebiPoseFilter setAccelNormBias(final Object arg1) {
    return applyAccelNormBias(context.clear().add(arg1));
  }
  
  private final HebiPoseFilter applyAccelNormBias(ArgumentList context) {
    try {
      super.setAccelNormBias2(context);
      return this;
    } catch(Throwable t) {
      throw new HebiPoseFilter$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final HebiPoseFilter setMaxAccelWeight() {
    return applyMaxAccelWeight(context.clear());
  }
  
  public final HebiPoseFilter setMaxAccelWeight(final Object arg1) {
    return applyMaxAccelWeight(context.clear().add(arg1));
  }
  
  private final HebiPoseFilter applyMaxAccelWeight(ArgumentList context) {
    try {
      super.setMaxAccelWeight2(context);
      return this;
    } catch(Throwable t) {
      throw new HebiPoseFilter$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final HebiPoseFilter setGyroScale() {
    return applyGyroScale(context.clear());
  }
  
  public final HebiPoseFilter setGyroScale(final Object arg1) {
    return applyGyroScale(context.clear().add(arg1));
  }
  
  private final HebiPoseFilter applyGyroScale(ArgumentList context) {
    try {
      super.setGyroScale2(context);
      return this;
    } catch(Throwable t) {
      throw new HebiPoseFilter$Error(t);
    } finally {
      context.clear();
    }
  }

  public final HebiPoseFilter resetYaw() {
    return applyResetYaw(context.clear());
  }

  private final HebiPoseFilter applyResetYaw(ArgumentList context) {
    try {
      // Calls the base reset with no arguments; the list is built and cleared only so this follows
      // the same pattern as the other helpers.
      super.reset();
      return this;
    } catch(Throwable t) {
      throw new HebiPoseFilter$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final Object getPose() {
    return fetchPose(context.clear());
  }
  
  private final Object fetchPose(ArgumentList context) {
    try {
      // Returns the base update2 result unchanged as an Object and sends it no sample arguments.
      return super.update2();
    } catch(Throwable t) {
      throw new HebiPoseFilter$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * Each overload appends its arguments in call order, so update(a, b) hands processSample a
   * two-entry list; five arguments is the most, matching the capacity given at creation.
   */
  public final HebiPoseFilter update() {
    return applyUpdate(context.clear());
  }
  
  public final HebiPoseFilter update(final Object arg1) {
    return applyUpdate(context.clear().add(arg1));
  }
  
  public final HebiPoseFilter update(final Object arg1, final Object arg2) {
    return applyUpdate(context.clear().add(arg1).add(arg2));
  }
  
  public final HebiPoseFilter update(final Object arg1, final Object arg2, final Object arg3) {
    return applyUpdate(context.clear().add(arg1).add(arg2).add(arg3));
  }
  
  public final HebiPoseFilter update(final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
    return applyUpdate(context.clear().add(arg1).add(arg2).add(arg3).add(arg4));
  }
  
  public final HebiPoseFilter update(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5) {
    return applyUpdate(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
  }
  
  private final HebiPoseFilter applyUpdate(ArgumentList context) {
    try {
      super.processSample(context);
      return this;
    } catch(Throwable t) {
      throw new HebiPoseFilter$Error(t);
    } finally {
      context.clear();
    }
  }
  
  @Override
  public final String toString() {
    try {
      return super.toString();
    } catch(Throwable t) {
      // Prints to standard error before rethrowing, so the message shows even if the caller
      // discards the exception.
      System.err.println("Display failed: " + t.getMessage());
      throw new HebiPoseFilter$Error(t);
    }
  }
  
  /**
   * Transient, so it is not serialized; deserialization skips this initializer, so readObject must
   * rebuild the list or it would be null.
   */
  private transient ArgumentList context = ArgumentList.create(5);
  
  private void readObject(final java.io.ObjectInputStream stream)
      throws java.io.IOException, ClassNotFoundException {
      // Restores the serialized fields first, then recreates the list with the same capacity of 5
      // as the initializer.
      stream.defaultReadObject();
      context = ArgumentList.create(5);
    }
  
}
