/*
 * Copies each joint's minimum and maximum position into a flat array, with joint i's limits at
 * indices 2i and 2i+1. Current angles are then turned into one penalty residual per joint.
 */
package us.galbevio.sdk.lib;

/**
 * Joint limit cost terms, implemented as a squared hinge loss.
 */
final class JointLimitCost {

    private int dof = 0;
    private double[] limits = null;

    /**
     * Limits are captured at this call; the array is reused when it is already large enough and
     * replaced otherwise.
     */
    public void setFrom(KinematicChain kinematics) {
        dof = kinematics.getJointCount();
        int size = dof << 1;
        limits = limits != null && limits.length >= size ? limits : new double[size];
        for (int i = 0; i < dof; i++) {
            Joint joint = kinematics.getJoint(i);
            limits[2 * i] = joint.getMinPosition();
            limits[2 * i + 1] = joint.getMaxPosition();
        }
    }

    public int getDof() {
        return dof;
    }

    /**
     * Writes from index zero of costsOut, so these residuals must come first in the caller's
     * layout; returns the joint count.
     */
    public int evaluate(final double[] angles, final double[] costsOut) {

        int pos = 0;
        final int jointCount = dof;
        for (int i = 0; i < jointCount; i++) {
            costsOut[pos + i] = penalty(angles[i], limits[2 * i], limits[2 * i + 1]);
        }

        return jointCount;
    }

    /**
     * Zero within the limits narrowed by a buffer of 0.02, growing quadratically beyond them.
     * With an infinite limit only the other side is checked.
     *
     * @param angle radians to apply cost to
     * @param min   lower limit, may be infinite
     * @param max   upper limit, may be infinite
     * @return the cost
     */
    static double penalty(double angle, double min, double max) {
        // Inverted limits are rejected before any cost is computed.
        Preconditions2.checkArgument(min <= max, "minimum can't be greater than maximum");

        // With limits -1 and 1, max_t is 0.98; angle 0.99 is 0.01 past it and costs 5 * (0.01 /
        // 0.02)^2 = 1.25, while angle 1.0 costs 5.
        double pcutoff = 0.02;
        double threshold;

        // With both limits infinite this branch makes the threshold infinite, so every finite
        // angle costs zero.
        if (!Double.isFinite(min)) {
            threshold = max - pcutoff;
            if (angle < threshold)
                return 0;

        } else if (!Double.isFinite(max)) {
            threshold = min + pcutoff;
            if (angle > threshold)
                return 0;

        } else {

            // finite bounds
            double min_t = min + pcutoff;
            double max_t = max - pcutoff;
            // With min 0 and max 0.03, min_t is 0.02 and max_t is 0.01, so every angle costs
            // nothing.
            if (min_t > max_t)
                return 0; // range smaller than buffer

            if (angle >= min_t && angle <= max_t)
                return 0;

            // The closest bound determines the cost
            threshold = angle >= max_t ? max_t : min_t;
        }

        // normalize and square
        return 5 * (Math.pow(Math.abs(threshold - angle) / pcutoff, 2));
    }

}
