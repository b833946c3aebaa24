/*
 * Wraps the inherited trajectory generator in overloaded methods that take up to sixteen plain
 * Object arguments. Each public method empties the single per-instance buffer, appends its
 * arguments in parameter order, and hands the buffer to a private helper. That helper makes
 * exactly one superclass call, wraps any Throwable in a HebiTrajectoryGenerator$Error, and clears
 * the buffer in finally. Setters return this so configuration can be chained before newJointMove
 * produces a HebiTrajectory, and getters and estimateTime return plain Objects. Every method
 * shares the one buffer, so calls on the same instance must not overlap.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.TrajectoryGeneratorBase;

/**
 * Proxy Class for TrajectoryGeneratorBase
 */
public final class HebiTrajectoryGenerator extends TrajectoryGeneratorBase implements Serializable {

    /**
     * A single buffer serves the whole instance. Its size of 16 equals the sixteen arguments of
     * the widest estimateTime overload, while newJointMove stops at fourteen. It is transient, so
     * readObject must create it again after deserialization.
     */
    private transient ArgumentList argBuffer = ArgumentList.of(16);

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove() {
        // With no arguments, planJointMove receives an empty buffer, and generate decides what
        // that means.
        return planJointMove(argBuffer.clear());
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0) {
        return planJointMove(argBuffer.clear().add(arg0));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1) {
        // Each newJointMove overload clears the buffer and then appends its arguments in order, so
        // newJointMove(a, b) hands generate a two-entry buffer holding a and then b.
        return planJointMove(argBuffer.clear().add(arg0).add(arg1));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        // Five arguments leave arg0 through arg4 in the buffer as its first five entries, in
        // parameter order, and planJointMove passes that buffer on unchanged.
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12) {
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12));
    }

    /**
     * Creates a new joint move trajectory
     */
    public final HebiTrajectory newJointMove(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13) {
        // This is the widest joint-move form: its fourteen arguments are two fewer than the buffer
        // size of 16 set in the field and in readObject.
        return planJointMove(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13));
    }

    /**
     * Returns the HebiTrajectory that generate builds from the buffered arguments. Any failure,
     * including one raised inside generate, surfaces as a HebiTrajectoryGenerator$Error rather
     * than a HebiTrajectory$Error.
     */
    private final HebiTrajectory planJointMove(ArgumentList args) {
        try {
            // The returned trajectory is a separate instance with its own argument buffer, so
            // later calls on it never touch this generator's buffer.
            return super.generate(args);
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            // Because the buffer is cleared here as well as at entry, it is empty between calls,
            // and a failed generate leaves nothing behind for the next method.
            args.clear();
        }
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime() {
        // estimateTime follows the same pattern as newJointMove but accepts up to sixteen
        // arguments; with none, evaluate receives an empty buffer.
        return computeEstimateTime(argBuffer.clear());
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0) {
        return computeEstimateTime(argBuffer.clear().add(arg0));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3) {
        // estimateTime(a, b, c, d) fills the buffer with a, b, c and d, in that order, before
        // computeEstimateTime runs.
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14) {
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14));
    }

    /**
     * Estimates the trajectory duration
     */
    public final Object estimateTime(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15) {
        // This is the widest overload of any method here. Its sixteen arguments equal the size 16
        // passed to ArgumentList.of in both the field initializer and readObject, so those two
        // values should change together.
        return computeEstimateTime(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4).add(arg5).add(arg6).add(arg7).add(arg8).add(arg9).add(arg10).add(arg11).add(arg12).add(arg13).add(arg14).add(arg15));
    }

    /**
     * Returns whatever evaluate yields as a plain Object, which the caller must cast. Errors are
     * wrapped and the buffer cleared exactly as in planJointMove.
     */
    private final Object computeEstimateTime(ArgumentList args) {
        try {
            // evaluate receives the same buffer object that the public overload filled. The helper
            // reads nothing itself; it only wraps errors around the call and clears the buffer
            // after it.
            return super.evaluate(args);
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the algorithm
     */
    public final Object getAlgorithm() {
        // The getters below hand their helpers an empty buffer that is never read, only cleared
        // again in finally.
        return readAlgorithm(argBuffer.clear());
    }

    private final Object readAlgorithm(ArgumentList args) {
        try {
            return super.getAlgorithm2();
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Sets the algorithm
     */
    public final HebiTrajectoryGenerator setAlgorithm() {
        // setAlgorithm() with no arguments still reaches setAlgorithm2, but with an empty buffer;
        // how that is treated is left to the superclass.
        return applyAlgorithm(argBuffer.clear());
    }

    /**
     * Sets the algorithm
     */
    public final HebiTrajectoryGenerator setAlgorithm(Object arg0) {
        return applyAlgorithm(argBuffer.clear().add(arg0));
    }

    /**
     * Returns this, so calls can be chained, as in
     * setAlgorithm(a).setMinDuration(d).newJointMove(p), with each step clearing and refilling the
     * same buffer in turn.
     */
    private final HebiTrajectoryGenerator applyAlgorithm(ArgumentList args) {
        try {
            super.setAlgorithm2(args);
            return this;
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the minimum duration
     */
    public final Object getMinDuration() {
        return readMinDuration(argBuffer.clear());
    }

    private final Object readMinDuration(ArgumentList args) {
        try {
            return super.getMinDuration2();
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Sets the minimum duration
     */
    public final HebiTrajectoryGenerator setMinDuration() {
        return applyMinDuration(argBuffer.clear());
    }

    /**
     * Sets the minimum duration
     */
    public final HebiTrajectoryGenerator setMinDuration(Object arg0) {
        return applyMinDuration(argBuffer.clear().add(arg0));
    }

    /**
     * Has the same shape as applyAlgorithm: one superclass setter call, errors wrapped as
     * HebiTrajectoryGenerator$Error, the buffer cleared on every path, and this returned.
     */
    private final HebiTrajectoryGenerator applyMinDuration(ArgumentList args) {
        try {
            super.setMinDuration2(args);
            return this;
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the speed factor
     */
    public final Object getSpeedFactor() {
        return readSpeedFactor(argBuffer.clear());
    }

    private final Object readSpeedFactor(ArgumentList args) {
        try {
            return super.getSpeedFactor2();
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Sets the speed factor
     */
    public final HebiTrajectoryGenerator setSpeedFactor() {
        return applySpeedFactor(argBuffer.clear());
    }

    /**
     * Sets the speed factor
     */
    public final HebiTrajectoryGenerator setSpeedFactor(Object arg0) {
        // setSpeedFactor() and setSpeedFactor(x) differ only in whether the buffer reaching
        // setSpeedFactor2 is empty or holds the single entry x.
        return applySpeedFactor(argBuffer.clear().add(arg0));
    }

    private final HebiTrajectoryGenerator applySpeedFactor(ArgumentList args) {
        try {
            super.setSpeedFactor2(args);
            return this;
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Sets the velocity limits
     */
    public final HebiTrajectoryGenerator setVelocityLimits() {
        return applyVelocityLimits(argBuffer.clear());
    }

    /**
     * Sets the velocity limits
     */
    public final HebiTrajectoryGenerator setVelocityLimits(Object arg0) {
        return applyVelocityLimits(argBuffer.clear().add(arg0));
    }

    private final HebiTrajectoryGenerator applyVelocityLimits(ArgumentList args) {
        try {
            super.setVelocityLimits2(args);
            return this;
        } catch (Throwable e) {
            throw new HebiTrajectoryGenerator$Error(e);
        } finally {
            args.clear();
        }
    }

    @Override
    public final String toString() {
        try {
            return super.toString();
        } catch (Throwable e) {
            // Writes the failure message to standard error and then rethrows the failure wrapped.
            // Unlike the other methods, there is no buffer here to clear.
            System.err.println("Display failed: " + e.getMessage());
            throw new HebiTrajectoryGenerator$Error(e);
        }
    }

    /**
     * Restores the non-transient state, then rebuilds the buffer at size 16, the same as the field
     * initializer. Skipping this would leave the field null after deserialization, and every
     * public method would throw a NullPointerException from its first clear call, outside the try
     * that wraps errors.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        argBuffer = ArgumentList.of(16);
    }

}
