/*
 * Tracks the extremes of position, velocity or acceleration over one polynomial segment.
 * evaluateSegment loads the segment and builds the derivative of the requested quantity. It then
 * offers the endpoints and every interior real root of that derivative to the MinMaxTracker.
 * Degree four goes to QuarticRootFinder and lower degrees use closed forms, all writing into the
 * roots buffer. startSegment, derivSegment and roots are reused across calls, so one instance
 * serves one caller at a time.
 */
package us.galbevio.sdk.lib;

/**
 * Finds extremes (min and max) values using the analytic derivative and roots of
 * the derivative polynomials.
 */
public final class TrajectorySampler extends TrajectoryEvaluator<PolynomialSegments> {

    private final SegmentCoefficients startSegment = new SegmentCoefficients();
    private final SegmentCoefficients derivSegment = new SegmentCoefficients();
    private QuarticRootFinder solver = new QuarticRootFinder();
    private final double[] roots = new double[4];

    @Override
    public final MinMaxTracker evaluateSegment(int segment, TrajectoryQuantity quantity, MinMaxTracker result) {
        trajectory.segmentAt(segment, startSegment);

        // Get segment of the desired derivative
        switch (quantity) {
            // Each case holds the next derivative in ascending order: velocity for Position,
            // acceleration for Velocity, and jerk for Acceleration.
            case Position:
                derivSegment.c0 = startSegment.c1;
                derivSegment.c1 = startSegment.c2 * 2d;
                derivSegment.c2 = startSegment.c3 * 3d;
                derivSegment.c3 = startSegment.c4 * 4d;
                derivSegment.c4 = startSegment.c5 * 5d;
                derivSegment.c5 = 0d;
                break;
            case Velocity:
                derivSegment.c0 = startSegment.c2 * 2d;
                derivSegment.c1 = startSegment.c3 * 6d;
                derivSegment.c2 = startSegment.c4 * 12d;
                derivSegment.c3 = startSegment.c5 * 20d;
                derivSegment.c4 = 0d;
                derivSegment.c5 = 0d;
                break;
            case Acceleration:
                derivSegment.c0 = startSegment.c3 * 6d;
                derivSegment.c1 = startSegment.c4 * 24d;
                derivSegment.c2 = startSegment.c5 * 60d;
                derivSegment.c3 = 0d;
                derivSegment.c4 = 0d;
                derivSegment.c5 = 0d;
                break;
            default:
                throw new AssertionError("Unexpected derivative: " + quantity);
        }
        // Knots are absolute times while roots and evaluate use local time, so the updates add
        // start back.
        final double start = trajectory.getKnot(segment);
        double end = trajectory.getKnot(segment + 1);
        double length = end - start;

        // Check end points
        result.update(start, startSegment.evaluate(0, quantity));
        result.update(end, startSegment.evaluate(length, quantity));

        // Find roots of the new segment, using the lowest degree that fits
        final double c4 = derivSegment.c4;
        final double c3 = derivSegment.c3;
        final double c2 = derivSegment.c2;
        final double c1 = derivSegment.c1;
        final double c0 = derivSegment.c0;
        int numRoots;
        // The degree follows the highest coefficient that NumericUtil counts as nonzero. A
        // constant derivative leaves only the endpoints.
        if (NumericUtil.isNonZero(c4)) {
            numRoots = solver.findRealRoots(c4, c3, c2, c1, c0, roots);
        } else if (NumericUtil.isNonZero(c3)) {
            // cubic: depressed form t^3 + p*t + q with x = t - shift
            Checks.checkArgument(NumericUtil.isNonZero(c3), "input is not a cubic polynomial");
            // Substituting x = t − c2/(3·c3) removes the square term. disc then picks one real
            // root (positive), repeated roots (zero) or three distinct real roots (negative).
            final double p = (3d * c3 * c1 - c2 * c2) / (3d * c3 * c3);
            final double q = (2d * c2 * c2 * c2 - 9d * c3 * c2 * c1 + 27d * c3 * c3 * c0) / (27d * c3 * c3 * c3);
            final double disc = q * q / 4d + p * p * p / 27d;
            final double shift = c2 / (3d * c3);
            numRoots = 0;
            if (NumericUtil.isZero(disc)) {
                // With q also zero, all three roots coincide, so only one is stored.
                if (NumericUtil.isZero(q)) {
                    roots[numRoots++] = -shift;
                } else {
                    double u = Math.cbrt(-q / 2d);
                    roots[numRoots++] = 2d * u - shift;
                    roots[numRoots++] = -u - shift;
                }
            } else if (disc > 0d) {
                double sqrt = Math.sqrt(disc);
                double u = Math.cbrt(-q / 2d + sqrt);
                double v = Math.cbrt(-q / 2d - sqrt);
                roots[numRoots++] = u + v - shift;
            } else {
                // disc < 0 forces p < 0, so both square roots are real.
                double r = 2d * Math.sqrt(-p / 3d);
                double phi = Math.acos(-q / (2d * Math.sqrt(-(p * p * p) / 27d)));
                roots[numRoots++] = r * Math.cos(phi / 3d) - shift;
                roots[numRoots++] = r * Math.cos((phi + 2 * Math.PI) / 3d) - shift;
                roots[numRoots++] = r * Math.cos((phi + 4 * Math.PI) / 3d) - shift;
            }
        } else if (NumericUtil.isNonZero(c2)) {
            // quadratic
            Checks.checkArgument(NumericUtil.isNonZero(c2), "input is not a quadratic polynomial");
            numRoots = 0;
            // Example: c2 = 1, c1 = −3, c0 = 2 gives disc = 1 and roots 2 and 1. A negative disc
            // gives no roots.
            double disc = c1 * c1 - 4d * c2 * c0;
            if (NumericUtil.isZero(disc)) {
                roots[numRoots++] = -c1 / (2d * c2);
            } else if (disc > 0d) {
                double sqrt = Math.sqrt(disc);
                roots[numRoots++] = (-c1 + sqrt) / (2d * c2);
                roots[numRoots++] = (-c1 - sqrt) / (2d * c2);
            }
        } else if (NumericUtil.isNonZero(c1)) {
            // linear
            Checks.checkArgument(NumericUtil.isNonZero(c1), "input is not a linear polynomial");
            roots[0] = -c0 / c1;
            numRoots = 1;
        } else {
            numRoots = 0;
        }

        // Only roots strictly inside the segment count, because the endpoints were already
        // offered. With length 1.5, the example above updates only at start + 1.
        for (int i = 0; i < numRoots; i++) {
            double root = roots[i];
            if (root > 0 && root < length)
                result.update(start + root, startSegment.evaluate(root, quantity));
        }

        return result;
    }

}
