/*
 * Wraps the inherited estimator in fluent methods that take plain Object arguments and can be
 * chained. Each public overload empties the one per-instance argument buffer, appends its
 * arguments in order, and passes the buffer to a private helper. The helper makes a single
 * superclass call, turns any Throwable into a HebiPoseFilter$Error, and empties the buffer again
 * in a finally block. All methods share that one buffer, so calls on the same instance must not
 * overlap. The setters and update return this, and getPose returns the superclass result as an
 * Object.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.ImuEstimator;

/**
 * Proxy Class for ImuEstimator
 */
public final class HebiPoseFilter extends ImuEstimator implements Serializable {

    /**
     * Every call on this instance reuses this buffer, and its size of 5 matches the widest
     * overload, update with five arguments. Serialization skips it because it is transient, so
     * readObject must rebuild it.
     */
    private transient ArgumentList argBuffer = ArgumentList.of(5);

    /**
     * Sets the maximum acceleration norm deviation
     */
    public final HebiPoseFilter setMaxAccelNormDev() {
        // The zero-argument form still reaches the superclass setter, but with an empty buffer;
        // what no arguments means is left to the superclass.
        return applyMaxAccelNormDev(argBuffer.clear());
    }

    /**
     * Sets the maximum acceleration norm deviation
     */
    public final HebiPoseFilter setMaxAccelNormDev(Object arg0) {
        // The single argument becomes the buffer's only entry, so setMaxAccelNormDev(x) hands the
        // superclass a one-entry buffer holding x.
        return applyMaxAccelNormDev(argBuffer.clear().add(arg0));
    }

    /**
     * Any Throwable, errors included, is rethrown as a HebiPoseFilter$Error. The finally clear
     * runs whether the call returned or threw, so the next call never sees arguments left over
     * from a failed one.
     */
    private final HebiPoseFilter applyMaxAccelNormDev(ArgumentList args) {
        try {
            super.setMaxAccelNormDev2(args);
            return this;
        } catch (Throwable e) {
            throw new HebiPoseFilter$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Sets the maximum acceleration weight
     */
    public final HebiPoseFilter setMaxAccelWeight() {
        return applyMaxAccelWeight(argBuffer.clear());
    }

    /**
     * Sets the maximum acceleration weight
     */
    public final HebiPoseFilter setMaxAccelWeight(Object arg0) {
        return applyMaxAccelWeight(argBuffer.clear().add(arg0));
    }

    private final HebiPoseFilter applyMaxAccelWeight(ArgumentList args) {
        try {
            super.setMaxAccelWeight2(args);
            return this;
        } catch (Throwable e) {
            throw new HebiPoseFilter$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Sets the yaw
     */
    public final HebiPoseFilter setYaw() {
        return applyYaw(argBuffer.clear());
    }

    /**
     * Sets the yaw
     */
    public final HebiPoseFilter setYaw(Object arg0) {
        return applyYaw(argBuffer.clear().add(arg0));
    }

    private final HebiPoseFilter applyYaw(ArgumentList args) {
        try {
            super.setDesiredYaw(args);
            return this;
        } catch (Throwable e) {
            throw new HebiPoseFilter$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the pose estimate
     */
    public final Object getPose() {
        // The buffer is cleared and handed to readPose, but readPose only clears it again; the
        // superclass call it makes takes no arguments.
        return readPose(argBuffer.clear());
    }

    private final Object readPose(ArgumentList args) {
        try {
            return super.update2();
        } catch (Throwable e) {
            throw new HebiPoseFilter$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Updates the filter
     */
    public final HebiPoseFilter update() {
        return applyUpdate(argBuffer.clear());
    }

    /**
     * Updates the filter
     */
    public final HebiPoseFilter update(Object arg0) {
        return applyUpdate(argBuffer.clear().add(arg0));
    }

    /**
     * Updates the filter
     */
    public final HebiPoseFilter update(Object arg0, Object arg1) {
        return applyUpdate(argBuffer.clear().add(arg0).add(arg1));
    }

    /**
     * Updates the filter
     */
    public final HebiPoseFilter update(Object arg0, Object arg1, Object arg2) {
        // Arguments are appended in parameter order, so update(a, b, c) gives addImuMeasurement a
        // three-entry buffer holding a, b, c in that order.
        return applyUpdate(argBuffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Updates the filter
     */
    public final HebiPoseFilter update(Object arg0, Object arg1, Object arg2, Object arg3) {
        return applyUpdate(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Updates the filter
     */
    public final HebiPoseFilter update(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return applyUpdate(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * Returns this, so update(a, b).getPose() can be written as one chain, with each step clearing
     * and refilling the shared buffer in turn.
     */
    private final HebiPoseFilter applyUpdate(ArgumentList args) {
        try {
            super.addImuMeasurement(args);
            return this;
        } catch (Throwable e) {
            throw new HebiPoseFilter$Error(e);
        } finally {
            args.clear();
        }
    }

    @Override
    public final String toString() {
        try {
            return super.toString();
        } catch (Throwable e) {
            // The message goes to standard error before the wrapped failure is rethrown, so a
            // failure while rendering the object still leaves a line on the console.
            System.err.println("Display failed: " + e.getMessage());
            throw new HebiPoseFilter$Error(e);
        }
    }

    /**
     * Restores the non-transient state first, then rebuilds the buffer at size 5, the same as the
     * field initializer. Without this step the transient field would stay null, and every public
     * method would throw a NullPointerException from its first clear call, which runs before the
     * try that wraps errors.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        argBuffer = ArgumentList.of(5);
    }

}
