/*
 * Holds the warm-start positions and, per joint, whether that joint is penalized for straying from
 * them. setFrom stores the caller's array itself, not a copy, and flags only rotational joints.
 * fillSeeds then writes one residual per joint, zero for unflagged joints, at the offset the
 * caller supplies.
 */
package us.galbevio.sdk.lib;

/**
 * Adds a warm-start objective that biases the solution towards the initial condition.
 */
final class InitialConditionSet {

    private double[] initialConditions = EMPTY;
    private static final double[] EMPTY = {};

    // Tracks which joints receive an initial condition cost
    private boolean[] isSeeded;

    /**
     * jointCount comes from the given array, so the chain must have at least that many joints.
     */
    public void setFrom(KinematicChain kinematics, double[] initialConditions) {

        // Update reference
        this.initialConditions = initialConditions;

        // Update affected flags
        final int jointCount = initialConditions.length;
        isSeeded = ArrayUtil.ensureCapacity(isSeeded, jointCount);
        for (int i = 0; i < jointCount; i++) {
            isSeeded[i] = kinematics.getJoint(i).getFrame().isRotational();
        }

    }

    /**
     * Only the positions are dropped; the flags stay until the next setFrom.
     */
    public void clear() {
        initialConditions = EMPTY;
    }

    public int size() {
        return initialConditions.length;
    }

    /**
     * Requires a prior setFrom and positions of the same length. Returns the number of entries
     * written so the caller can advance its offset.
     */
    public int fillSeeds(double[] positions, double[] costsOut, int pos) {
        Preconditions2.checkState(positions.length == initialConditions.length, "length of initial condition does not match");
        for (int joint = 0; joint < positions.length; joint++) {
            if (!isSeeded[joint])
                costsOut[pos + joint] = 0.0;
            else {
                // penalized once the position is more than pi away from the initial condition
                double target = initialConditions[joint];
                costsOut[pos + joint] = JointLimitCost.penalty(positions[joint], target - Math.PI, target + Math.PI);
            }
        }
        return initialConditions.length;
    }

}
