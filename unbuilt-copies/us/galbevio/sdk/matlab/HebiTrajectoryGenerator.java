/*
 * Adapts an inherited trajectory generator to callers that pass loose arguments. Each public
 * method clears one list owned by the instance and appends its arguments in call order. It then
 * hands the list to a private helper that calls the matching inherited operation. New joint moves
 * take zero to fourteen arguments. Algorithm, minimum duration and speed factor each have a getter
 * and a setter, and kinematics has a setter only. The setters take zero or one argument and return
 * this instance, so calls can be chained. Every helper wraps any Throwable in
 * HebiTrajectoryGenerator$Error and clears the list in finally. Since all methods share that list,
 * calls on one instance must not run at the same time.
 */
package us.galbevio.sdk.matlab;

import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.TrajectoryGenerator;

public final class HebiTrajectoryGenerator extends TrajectoryGenerator implements Serializable {
  
  /**
   * With no arguments the generator receives an empty list. Each longer overload adds one more
   * value to the end, so argument n always sits at index n minus one.
   */
  public final HebiTrajectory newJointMove() {
    return applyNewJointMove(context.clear());
  }
  
  public final HebiTrajectory newJointMove(final Object arg1) {
    return applyNewJointMove(context.clear().add(arg1));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7, final Object arg8) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7, final Object arg8, final Object arg9) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7, final Object arg8, final Object arg9, final Object arg10) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7, final Object arg8, final Object arg9, final Object arg10, final Object arg11) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7, final Object arg8, final Object arg9, final Object arg10, final Object arg11, final Object arg12) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12));
  }
  
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7, final Object arg8, final Object arg9, final Object arg10, final Object arg11, final Object arg12, final Object arg13) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13));
  }
  
  /**
   * Fourteen is the largest count any overload accepts, and the list capacity below is sized to
   * it.
   */
  public final HebiTrajectory newJointMove(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7, final Object arg8, final Object arg9, final Object arg10, final Object arg11, final Object arg12, final Object arg13, final Object arg14) {
    return applyNewJointMove(context.clear().add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14));
  }
  
  /**
   * Catching Throwable means errors as well as exceptions reach the caller only as the wrapper
   * type. The finally clear also runs when generation throws, so a failed move leaves no arguments
   * for the next call.
   */
  private final HebiTrajectory applyNewJointMove(ArgumentList context) {
    try {
      return super.generate(context);
    } catch(Throwable t) {
      throw new HebiTrajectoryGenerator$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * The list is cleared but never filled. It still passes through the helper so that this getter
   * gets the same wrapping and cleanup as the other methods.
   */
  public final Object getAlgorithm() {
    return parsePositive(context.clear());
  }
  
  /**
   * Returns the inherited algorithm value as it is; the list parameter is not read, only cleared
   * afterward.
   */
  private final Object parsePositive(ArgumentList context) {
    try {
      return super.getAlgorithm2();
    } catch(Throwable t) {
      throw new HebiTrajectoryGenerator$Error(t);
    } finally {
      context.clear();
    }
  }
  
  /**
   * The zero-argument form passes an empty list to the inherited setter.
   */
  public final HebiTrajectoryGenerator setAlgorithm() {
    return applySetAlgorithm(context.clear());
  }
  
  public final HebiTrajectoryGenerator setAlgorithm(final Object arg1) {
    return applySetAlgorithm(context.clear().add(arg1));
  }
  
  private final HebiTrajectoryGenerator applySetAlgorithm(ArgumentList context) {
    try {
      // The method returns this only after the setter completes, so a failed set throws instead of
      // yielding the instance to a chained call.
      super.setAlgorithm2(context);
      return this;
    } catch(Throwable t) {
      throw new HebiTrajectoryGenerator$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final Object getMinDuration() {
    return fetchMinDuration(context.clear());
  }
  
  /**
   * This follows the same pattern as the algorithm getter: the empty list is ignored and only
   * cleared, and the inherited value is returned unchanged.
   */
  private final Object fetchMinDuration(ArgumentList context) {
    try {
      return super.getMinDuration2();
    } catch(Throwable t) {
      throw new HebiTrajectoryGenerator$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final HebiTrajectoryGenerator setMinDuration() {
    return applySetMinDuration(context.clear());
  }
  
  public final HebiTrajectoryGenerator setMinDuration(final Object arg1) {
    return applySetMinDuration(context.clear().add(arg1));
  }
  
  /**
   * As with the algorithm setter, the instance is returned only when the inherited setter does not
   * throw.
   */
  private final HebiTrajectoryGenerator applySetMinDuration(ArgumentList context) {
    try {
      super.setMinDuration2(context);
      return this;
    } catch(Throwable t) {
      throw new HebiTrajectoryGenerator$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final Object getSpeedFactor() {
    return fetchSpeedFactor(context.clear());
  }
  
  /**
   * This returns the inherited speed factor unchanged, with the same wrapping and cleanup as the
   * other getters.
   */
  private final Object fetchSpeedFactor(ArgumentList context) {
    try {
      return super.getSpeedFactor2();
    } catch(Throwable t) {
      throw new HebiTrajectoryGenerator$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final HebiTrajectoryGenerator setSpeedFactor() {
    return applySetSpeedFactor(context.clear());
  }
  
  public final HebiTrajectoryGenerator setSpeedFactor(final Object arg1) {
    return applySetSpeedFactor(context.clear().add(arg1));
  }
  
  /**
   * The list holds zero or one value when it reaches the inherited setter, so any range check on
   * the factor lives there.
   */
  private final HebiTrajectoryGenerator applySetSpeedFactor(ArgumentList context) {
    try {
      super.setSpeedFactor2(context);
      return this;
    } catch(Throwable t) {
      throw new HebiTrajectoryGenerator$Error(t);
    } finally {
      context.clear();
    }
  }
  
  public final HebiTrajectoryGenerator setKinematics() {
    return applySetKinematics(context.clear());
  }
  
  public final HebiTrajectoryGenerator setKinematics(final Object arg1) {
    return applySetKinematics(context.clear().add(arg1));
  }
  
  /**
   * Kinematics has a setter but no getter here. The returned instance allows chaining, for example
   * setKinematics(k).setSpeedFactor(s).
   */
  private final HebiTrajectoryGenerator applySetKinematics(ArgumentList context) {
    try {
      super.setKinematics2(context);
      return this;
    } catch(Throwable t) {
      throw new HebiTrajectoryGenerator$Error(t);
    } finally {
      context.clear();
    }
  }
  
  @Override
  public final String toString() {
    try {
      return super.toString();
    } catch(Throwable t) {
      // The failure message goes to standard error first, so it is seen even if the caller
      // discards the wrapped error.
      System.err.println("Display failed: " + t.getMessage());
      throw new HebiTrajectoryGenerator$Error(t);
    }
  }
  
  /**
   * A capacity of 14 fits the longest newJointMove overload. Because the field is transient it is
   * not written out and must be recreated on read.
   */
  private transient ArgumentList context = ArgumentList.of(14);
  
  private void readObject(final java.io.ObjectInputStream stream)
      throws java.io.IOException, ClassNotFoundException {
      stream.defaultReadObject();
      // Default reading leaves the transient list null, so it is rebuilt with the same capacity
      // before any method can use it.
      context = ArgumentList.of(14);
    }
  
}
