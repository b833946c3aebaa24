/*
 * Wraps the inherited trajectory in query methods that each return the superclass result as an
 * Object. Every public method empties the one per-instance argument buffer, appends any arguments
 * in order, and passes the buffer to a private helper. The helper makes one superclass call,
 * converts any Throwable into a HebiTrajectory$Error, and clears the buffer again in finally. Only
 * getState forwards its arguments; the other readers receive an empty buffer and call
 * argument-free superclass methods. Calls on one instance share the buffer, so they must not
 * overlap.
 */
package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.TrajectoryBase;

/**
 * Proxy Class for TrajectoryBase
 */
public final class HebiTrajectory extends TrajectoryBase implements Serializable {

    /**
     * The size of 5 matches the widest getState overload. The field is transient, so readObject
     * recreates it after deserialization.
     */
    private transient ArgumentList argBuffer = ArgumentList.of(5);

    /**
     * Returns the trajectory duration
     */
    public final Object getDuration() {
        return readDuration(argBuffer.clear());
    }

    /**
     * Takes the buffer only to clear it afterwards; the duration comes from an argument-free
     * superclass call.
     */
    private final Object readDuration(ArgumentList args) {
        try {
            return super.getDuration2();
        } catch (Throwable e) {
            throw new HebiTrajectory$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the start time
     */
    public final Object getStartTime() {
        return readStartTime(argBuffer.clear());
    }

    private final Object readStartTime(ArgumentList args) {
        try {
            return super.getStartTime2();
        } catch (Throwable e) {
            throw new HebiTrajectory$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the end time
     */
    public final Object getEndTime() {
        return readEndTime(argBuffer.clear());
    }

    private final Object readEndTime(ArgumentList args) {
        try {
            return super.getEndTime2();
        } catch (Throwable e) {
            throw new HebiTrajectory$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the trajectory state
     */
    public final Object getState() {
        return readState(argBuffer.clear());
    }

    /**
     * Returns the trajectory state
     */
    public final Object getState(Object arg0) {
        // getState(x) leaves exactly one entry, x, in the buffer; getState() with no arguments
        // leaves it empty.
        return readState(argBuffer.clear().add(arg0));
    }

    /**
     * Returns the trajectory state
     */
    public final Object getState(Object arg0, Object arg1) {
        return readState(argBuffer.clear().add(arg0).add(arg1));
    }

    /**
     * Returns the trajectory state
     */
    public final Object getState(Object arg0, Object arg1, Object arg2) {
        return readState(argBuffer.clear().add(arg0).add(arg1).add(arg2));
    }

    /**
     * Returns the trajectory state
     */
    public final Object getState(Object arg0, Object arg1, Object arg2, Object arg3) {
        return readState(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3));
    }

    /**
     * Returns the trajectory state
     */
    public final Object getState(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return readState(argBuffer.clear().add(arg0).add(arg1).add(arg2).add(arg3).add(arg4));
    }

    /**
     * This is the only helper in the class that passes the buffer on to the superclass. A failure
     * inside getStateAt surfaces as HebiTrajectory$Error, and the finally clear leaves the buffer
     * empty for the next query.
     */
    private final Object readState(ArgumentList args) {
        try {
            return super.getStateAt(args);
        } catch (Throwable e) {
            throw new HebiTrajectory$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the trajectory bounds
     */
    public final Object getBounds() {
        return readBounds(argBuffer.clear());
    }

    private final Object readBounds(ArgumentList args) {
        try {
            return super.getBounds2();
        } catch (Throwable e) {
            throw new HebiTrajectory$Error(e);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the waypoint times
     */
    public final Object getWaypointTime() {
        return readWaypointTime(argBuffer.clear());
    }

    private final Object readWaypointTime(ArgumentList args) {
        try {
            return super.getWaypointTime2();
        } catch (Throwable e) {
            throw new HebiTrajectory$Error(e);
        } finally {
            args.clear();
        }
    }

    @Override
    public final String toString() {
        try {
            return super.toString();
        } catch (Throwable e) {
            // The failure message is printed to standard error before the wrapped error is
            // rethrown. This method takes no arguments, so there is no buffer to clear.
            System.err.println("Display failed: " + e.getMessage());
            throw new HebiTrajectory$Error(e);
        }
    }

    /**
     * Rebuilds the transient buffer at size 5 after the default fields are restored. Without it
     * the field would stay null, and each public method would fail on its first clear call with a
     * NullPointerException that is not wrapped.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        argBuffer = ArgumentList.of(5);
    }

}
