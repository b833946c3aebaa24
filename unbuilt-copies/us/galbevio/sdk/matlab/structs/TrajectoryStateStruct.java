/*
 * Holds position, velocity and acceleration tables indexed by sample, then joint, and prints them
 * through a DisplayBuilder kept once per thread. toString calls clear() on that printer, appends
 * each table with a label and unit string, and returns build()'s result.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * Java version of the MATLAB 'trajectory' type
 */
public class TrajectoryStateStruct implements Serializable {

    /**
     * Every entry starts at 0.0, and a negative count throws NegativeArraySizeException.
     */
    public TrajectoryStateStruct(final int numSamples, final int numJoints) {
        this.position = new double[numSamples][numJoints];
        this.velocity = new double[numSamples][numJoints];
        this.acceleration = new double[numSamples][numJoints];
    }

    public final double[][] position;
    public final double[][] velocity;
    public final double[][] acceleration;

    // Per-thread printer that is reset and reused by toString()
    private final static ThreadLocal<DisplayBuilder> builderLocal =
            new TrajectoryStateStructLocal();

    @Override
    public String toString() {
        return builderLocal.get().clear()
                .appendMatrix("position", position, "rad")
                .appendMatrix("velocity", velocity, "rad/s")
                .appendMatrix("acceleration", acceleration, "rad/s^2")
                .build();
    }

    private static final long serialVersionUID = 1L;

}
