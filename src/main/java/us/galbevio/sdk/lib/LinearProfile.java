/*
 * Segment time ignores acceleration and uses the scaled limit-only estimate from minDuration.
 */
package us.galbevio.sdk.lib;

final class LinearProfile extends MotionTimeProfile {

    @Override
    protected final double segmentDuration(double displacement, double vmax, double amax) {
        return minDuration(displacement, vmax);
    }

}
