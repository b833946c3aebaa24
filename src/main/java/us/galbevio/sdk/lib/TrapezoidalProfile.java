/*
 * Estimates segment time with a trapezoidal velocity profile, and falls back to a triangular one
 * when the move is too short to reach vmax.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Requirements.checkArgument;

final class TrapezoidalProfile extends MotionTimeProfile {

    @Override
    protected final double segmentDuration(double displacement, double vmax, double amax) {
        checkArgument(displacement >= 0, "Distance must be positive");
        checkArgument(vmax > 0 && amax > 0, "max velocity and acceleration must be greater than zero");

        // Use trapezoidal profiles for segments with distance larger than multiple of triangular profile
        double distForTriangularProfile = vmax * 0.5 * (vmax / amax);
        // distForTriangularProfile is vmax^2 / (2 amax), the distance needed to reach vmax, so
        // vmax is never reached below twice that. With vmax 2 and amax 1 the threshold is 4. A
        // displacement of 1 takes 2 * sqrt(1) = 2 s. A displacement of 8 takes 4 s ramping plus 4
        // / 2 = 2 s cruising, which is 6 s.
        if (displacement < 2 * distForTriangularProfile) {
            // triangular profile, compute distance to max speed achieved
            return 2 * Math.sqrt((displacement) / amax);
        } else {
            // trapezoidal profile
            double accelDecelTime = 2 * (vmax / amax);
            // need to take displacement for triangular sections out of the distance
            double distOfCommRegion = displacement - 2 * distForTriangularProfile;
            double vmaxTime = distOfCommRegion / vmax;
            return accelDecelTime + vmaxTime;
        }
    }
}
