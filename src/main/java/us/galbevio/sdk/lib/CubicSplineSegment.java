/*
 * Wraps a scalar interpolant as a curve whose time is first remapped through a shared
 * smoother-step kernel, scaled to the curve's duration. Position comes from the remapped
 * interpolant. Velocity and acceleration are central finite differences with step 0.001 in
 * unmapped time. evaluateSegment always throws.
 */
package us.galbevio.sdk.lib;

/**
 * Evaluates an interpolant along a smoothed time scale and
 * differentiates it numerically.
 */
final class CubicSplineSegment extends PiecewiseCurve {

    private final static SmootherStepFunction kernel = SplineFactory.createSmootherStep();
    private final ScalarFunction interpolant;

    CubicSplineSegment(ScalarFunction interpolant) {
        this.interpolant = interpolant;
    }

    @Override
    public void evaluate(double time, TrajectoryState result) {
        double range = getDuration();

        // time / range feeds the kernel its normalized input, and multiplying by range maps the
        // result back to interpolant time; the neighbours are taken at time ± 0.001 before
        // mapping.
        double t1 = kernel.evaluate(time / range) * range;
        double t2 = kernel.evaluate((time + 0.001) / range) * range;
        double t3 = kernel.evaluate((time - 0.001) / range) * range;

        double position = interpolant.evaluate(t1);
        double forward = interpolant.evaluate(t2);
        double backward = interpolant.evaluate(t3);

        result.position = position;
        // (f(t+h) - f(t-h)) / 2h and (f(t+h) + f(t-h) - 2 f(t)) / h^2 with h = 0.001.
        result.velocity = (forward - backward) / 0.002;
        result.acceleration = (forward + backward - 2 * position) / Math.pow(0.001, 2);
    }

    @Override
    public void evaluateSegment(int segment, double time, TrajectoryState result) {
        throw new IllegalArgumentException("invalid");
    }
}
