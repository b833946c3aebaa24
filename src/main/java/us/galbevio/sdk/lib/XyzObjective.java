/*
 * Holds a target tip position and writes the difference between it and the translation of a pose
 * as three residuals. The translation is read from rows 0 to 2 of the pose's fourth column, and a
 * NaN coordinate acts as "don't care".
 */
package us.galbevio.sdk.lib;

final class XyzObjective {

    /**
     * Sets the target translation.
     * Currently does not support Inf
     * See {@link #writeResiduals(ImuParams, double[], int)} for details on NaN values.
     *
     * @param x target x value
     * @param y target y value
     * @param z target z value
     */
    public final void setTarget(double x, double y, double z) {
        // NaN passes this check because Double.isInfinite is false for it, which is how a
        // coordinate is left free.
        Check.checkArgument(!Double.isInfinite(x) && !Double.isInfinite(y) && !Double.isInfinite(z),
                "Xyz objective may not contain Inf values");
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
    }

    /**
     * Compute the positional residual (targetXyz - xyz)
     * Any values set to NaN through {@link #setTarget(double, double, double)} will be ignored,
     * yielding a zero residual.
     *
     * @return the number of written elements
     */
    public final int writeResiduals(ImuParams pose, double[] out, int offset) {

        // Position residual
        out[offset] = Double.isNaN(targetX) ? 0 : targetX - pose.getElement(0, 3);
        out[offset + 1] = Double.isNaN(targetY) ? 0 : targetY - pose.getElement(1, 3);
        out[offset + 2] = Double.isNaN(targetZ) ? 0 : targetZ - pose.getElement(2, 3);
        // Example: target (1, NaN, 0) against translation (0.5, 2, 0.2) writes 0.5, 0, -0.2; the
        // returned 3 lets the caller advance its offset.
        return 3;
    }

    /**
     * Targets stay zero until setTarget is called.
     */
    private double targetX;
    private double targetY;
    private double targetZ;

}
