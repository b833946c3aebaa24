/*
 * Common view of a planned trajectory: its state at a time, and its duration.
 */
package us.galbevio.sdk.lib;

public interface TrajectoryResult {

    void evaluate(double time, PhaseLimits out);

    double getDuration();

}
