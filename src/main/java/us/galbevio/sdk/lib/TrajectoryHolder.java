/*
 * Holds the sampler that a generator fills in, and exposes its duration, samples at parsed times,
 * and a text summary. The sampler is transient and set to null on construction and on
 * deserialization. In that state the duration reads 0 and sample rejects the call until a new
 * sampler is assigned. Sampling uses a per-thread time parser that is reset after every call.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Trajectory data that interfaces with MATLAB
 */
public class TrajectoryHolder implements Serializable {

    // Stateful quantities can't be serialized
    transient TrajectorySampler trajectory = null;

    private static transient ThreadLocal<TimeVectorHolder> holder = new TrajectoryThreadLocal();

    protected final Object getDuration2() {
        return trajectory == null ? 0 : trajectory.getDuration();
    }

    protected final Object sample(ArgumentList args) {
        TimeVectorParser parser = holder.get().timeVectorParserInput;

        try {
            parser.parse(args);
            // The arguments are parsed before this check, so malformed arguments are reported
            // first.
            Check.checkNotNull(trajectory, "Trajectory has not been instantiated properly.");
            return trajectory.sample(parser);
        } finally {
            parser.reset();
        }
    }

    public TrajectoryHolder() {
        trajectory = null;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        trajectory = null;
    }

    private static final transient ThreadLocal<ClassDisplayBuilder> jsonBuilder = new JsonBuilderThreadLocal();

    @Override
    public String toString() {
        return jsonBuilder.get()
                .clear()
                .appendScalar("duration", trajectory == null ? 0 : trajectory.getDuration(), "s")
                .build();
    }
}
