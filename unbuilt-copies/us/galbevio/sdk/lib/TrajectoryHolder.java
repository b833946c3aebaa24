/*
 * Wraps an optional trajectory and hands out its positions, velocities, accelerations and times,
 * returning 0 in place of each when none is set. Evaluation takes the calling thread's own
 * context, loads the arguments into it, runs the trajectory and then resets the context. The
 * trajectory field is transient and readObject sets it to null, so a deserialized holder reports
 * zeros and prints as not initialized.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class TrajectoryHolder implements Serializable {

    transient Trajectory trajectory = null;

    // Thread local evaluation state
    private transient static ThreadLocal<EvalState> evalStateLocal = new EvalStateThreadLocal();

    // Thread local printer
    private static final transient ThreadLocal<HebiNames> printerLocal = new PrinterThreadLocal();

    protected final Object getPositions() {
        return trajectory == null ? 0 : trajectory.getPositions();
    }

    protected final Object getVelocities() {
        return trajectory == null ? 0 : trajectory.getVelocities();
    }

    protected final Object getAccelerations() {
        return trajectory == null ? 0 : trajectory.getAccelerations();
    }

    protected final Object evaluate(Args args) {
        EvalContext context = evalStateLocal.get().context;
        try {
            context.load(args);
            // The check comes after the load on purpose: when no trajectory is set, the finally
            // block still resets the arguments that were just loaded.
            Check.checkNotNull(trajectory, "Trajectory has not been instantiated properly.");
            return trajectory.evaluate(context);
        } finally {
            context.reset();
        }
    }

    protected final Object getTimes() {
        return trajectory == null ? 0 : trajectory.getTimes();
    }

    public TrajectoryHolder() {
        trajectory = null;
    }

    // The trajectory is not restored on deserialization
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        trajectory = null;
    }

    @Override
    public String toString() {
        // The printer is shared by every call on this thread, so it is reset first to start each
        // call from empty output.
        HebiNames printer = printerLocal.get().reset();
        if (trajectory != null) {
            printer.add("startTime", trajectory.getStartTime(), "s");
            printer.add("endTime", trajectory.getEndTime(), "s");
            printer.add("duration", trajectory.getDuration(), "s");
        } else {
            printer.addNote("not initialized");
        }
        return printer.build();
    }

}
