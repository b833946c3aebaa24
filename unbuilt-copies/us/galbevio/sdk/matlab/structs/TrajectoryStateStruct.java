/*
 * Holds position, velocity and acceleration tables indexed by sample, then joint, and prints them
 * through a bju kept once per thread. toString calls a() on that printer, appends each table with
 * a label and unit string, and returns a_2()'s result.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.bju;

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
    private final static ThreadLocal<bju> builderLocal =
            new TrajectoryStateStructLocal();

    @Override
    public String toString() {
        return builderLocal.get().a()
                .a("position", position, "rad")
                .a("velocity", velocity, "rad/s")
                .a("acceleration", acceleration, "rad/s^2")
                .a_2();
    }

    private static final long serialVersionUID = 1L;

}
