/*
 * Evaluates a piecewise quintic whose coefficients sit six per segment in values, highest order
 * first, the layout calcLocalCoefficients produces. evaluateSegment returns position, velocity and
 * acceleration at time t local to segment i. segmentAt copies a segment into SegmentCoefficients
 * in ascending order for root finding.
 */
package us.galbevio.sdk.lib;

public final class PolynomialSegments extends PiecewiseCurve {

    @Override
    public final void evaluateSegment(int i, double t, TrajectoryState result) {
        final double t2 = t * t, t3 = t2 * t, t4 = t3 * t, t5 = t4 * t;
        final double position, velocity, acceleration;
        final double c0, c1, c2, c3, c4, c5;
        final int n = i * 6;
        // Here c0 names the t^5 coefficient, the reverse of the SegmentCoefficients naming.
        position = t5 * (c0 = values[n]) + t4 * (c1 = values[n + 1]) + t3 * (c2 = values[n + 2]) + t2 * (c3 = values[n + 3]) + t * (c4 = values[n + 4]) + values[n + 5];
        velocity = t4 * c0 * 5d + t3 * c1 * 4d + t2 * c2 * 3d + t * c3 * 2d + c4;
        acceleration = t3 * c0 * 20d + t2 * c1 * 12d + t * c2 * 6d + 2d * c3;
        result.position = position;
        result.velocity = velocity;
        result.acceleration = acceleration;
    }

    final SegmentCoefficients segmentAt(int segment, SegmentCoefficients result) {
        if (!(segment >= 0 && segment < maxIndex)) {
            throw new IllegalArgumentException(String.format("Invalid segment index: %d", segment));
        }
        final int n = segment * 6;
        result.c5 = values[n];
        result.c4 = values[n + 1];
        result.c3 = values[n + 2];
        result.c2 = values[n + 3];
        result.c1 = values[n + 4];
        result.c0 = values[n + 5];
        return result;
    }

}
