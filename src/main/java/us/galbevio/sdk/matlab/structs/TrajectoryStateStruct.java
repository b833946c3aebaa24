/*
 * Holds position, velocity and acceleration as arrays of numGroups rows by numModules columns, and
 * prints all three as labelled matrices with their units through a formatter kept once per thread.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.DisplayBuilder;

public class TrajectoryStateStruct implements Serializable {

    public final double[][] position;
    public final double[][] velocity;
    public final double[][] acceleration;

    public TrajectoryStateStruct(int numGroups, int numModules) {
        position = new double[numGroups][numModules];
        velocity = new double[numGroups][numModules];
        acceleration = new double[numGroups][numModules];
    }

    /**
     * One builder per thread lets toString run on several threads at once without them writing
     * into the same builder.
     */
    private static final ThreadLocal<DisplayBuilder> formatter = new TrajectoryStateStructFormatter();

    @Override
    public String toString() {
        // The builder is cleared before the three matrices are appended, so text left from an
        // earlier call on this thread does not show up in the result.
        return formatter.get().clear()
                .appendMatrix("position", position, "rad")
                .appendMatrix("velocity", velocity, "rad/s")
                .appendMatrix("acceleration", acceleration, "rad/s^2")
                .build();
    }

    private static final long serialVersionUID = 1L;
}
