/*
 * Estimates segment time with a smooth formula: twice the velocity-limited time, scaled up by an
 * acceleration penalty that decays exponentially with distance.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Requirements.checkArgument;

public final class FabianProfile extends MotionTimeProfile {

    @Override
    protected final double segmentDuration(double displacement, double vmax, double amax) {
        checkArgument(displacement >= 0, "Distance must be positive");
        checkArgument(vmax > 0 && amax > 0, "max velocity and acceleration must be greater than zero");
        checkArgument(fabianConstant > 0, "fabian constant must be greater than zero");

        double normalizedDistance = displacement * 2 / vmax;
        // With displacement 1, vmax 2, amax 1 and constant 6.5, n = 1, so the result is 1 * (1 + 2
        // * 6.5 * e^-1) ≈ 5.78 s. For long moves the penalty fades and the result tends to 2 *
        // displacement / vmax.
        return normalizedDistance * (1 + vmax / amax * fabianConstant * Math.exp(-normalizedDistance));
    }

    public final FabianProfile setFabianConstant(double fabianConstant) {
        checkArgument(fabianConstant > 0, "fabian constant must be > 0");
        this.fabianConstant = fabianConstant;
        return this;
    }

    private double fabianConstant = 6.5;

}
