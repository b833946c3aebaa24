/*
 * Holds position, velocity and acceleration for each degree of freedom at one instant. Trajectory
 * results write the package-private arrays directly, and callers read them through the getters.
 */
package us.galbevio.sdk.lib;

public final class PhaseLimits {

    public final int getSize() {
        return size;
    }

    public final double getPosition(int i) {
        return positions[i];
    }

    public final double getVelocity(int i) {
        return velocities[i];
    }

    public final double getAcceleration(int i) {
        return accelerations[i];
    }

    public PhaseLimits(int dof) {
        this.size = dof;
        this.positions = new double[dof];
        this.velocities = new double[dof];
        this.accelerations = new double[dof];
    }

    /**
     * Equals the length of each array; this is what evaluate checks against.
     */
    final int size;
    final double[] positions;
    final double[] velocities;
    final double[] accelerations;

}
