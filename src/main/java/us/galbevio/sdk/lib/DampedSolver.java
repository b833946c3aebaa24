/*
 * Levenberg-Marquardt least squares. Each iterate takes the Jacobian at the estimate (forward
 * differences), proposes a damped step and keeps it only if it lowers the cost 0.5 * |r|^2; a
 * kept step lowers the damping, a refused one raises it and asks for a retry. It has converged
 * when the gradient J'r is below the gradient tolerance, when a kept step lowers the cost by less
 * than the function tolerance relative to the cost, or when the damping leaves no step to take.
 */
package us.galbevio.sdk.lib;

public final class DampedSolver implements IterativeSolver {

    public DampedSolver(DampedStep step) {
        this.step = step;
    }

    @Override
    public void setProblem(ResidualFunction function, SolverState state) {
        this.function = function;
        this.state = state;
    }

    @Override
    public void initialize(double[] initialGuess, double functionTolerance, double gradientTolerance) {
        this.functionTolerance = functionTolerance;
        this.gradientTolerance = gradientTolerance;
        this.lambda = step.dampening;
        System.arraycopy(initialGuess, 0, state.x, 0, state.getStateCount());
        function.compute(state.x, state.residuals);
        cost = cost(state.residuals);
        jacobianValid = false;
        retry = false;
    }

    @Override
    public boolean iterate() {
        final SolverState s = state;
        final int n = s.getStateCount();
        final int m = s.getFreeStateCount();
        retry = false;
        if (!jacobianValid) {
            computeJacobian();
            // gradient = J'r, normal = J'J
            for (int i = 0; i < n; i++) {
                double g = 0;
                for (int k = 0; k < m; k++) g += s.jacobian.get(k, i) * s.residuals[k];
                s.gradient.data[i] = g;
                for (int j = 0; j < n; j++) {
                    double sum = 0;
                    for (int k = 0; k < m; k++) sum += s.jacobian.get(k, i) * s.jacobian.get(k, j);
                    s.normal.set(i, j, sum);
                }
            }
            jacobianValid = true;
            double maxGradient = 0;
            for (int i = 0; i < n; i++) maxGradient = Math.max(maxGradient, Math.abs(s.gradient.data[i]));
            if (maxGradient <= gradientTolerance)
                return true;
        }

        if (!step.computeStep(s, lambda)) {
            lambda *= 10;
            retry = true;
            return false;
        }

        double stepNorm = 0, xNorm = 0;
        for (int i = 0; i < n; i++) {
            s.candidate[i] = s.x[i] + s.step.data[i];
            stepNorm += s.step.data[i] * s.step.data[i];
            xNorm += s.x[i] * s.x[i];
        }
        if (Math.sqrt(stepNorm) <= 1e-12 * (Math.sqrt(xNorm) + 1e-12))
            return true;

        function.compute(s.candidate, s.candidateResiduals);
        double candidateCost = cost(s.candidateResiduals);
        if (candidateCost < cost) {
            boolean converged = (cost - candidateCost) <= functionTolerance * cost;
            System.arraycopy(s.candidate, 0, s.x, 0, n);
            System.arraycopy(s.candidateResiduals, 0, s.residuals, 0, m);
            cost = candidateCost;
            lambda = Math.max(lambda / 10, 1e-12);
            jacobianValid = false;
            return converged;
        }
        lambda *= 10;
        retry = true;
        return false;
    }

    @Override
    public boolean shouldRetry() {
        return retry;
    }

    @Override
    public double[] getResult() {
        return state.x;
    }

    private void computeJacobian() {
        final SolverState s = state;
        final int n = s.getStateCount();
        final int m = s.getFreeStateCount();
        for (int c = 0; c < n; c++) {
            double original = s.x[c];
            s.x[c] = original + 1e-6;
            double delta = s.x[c] - original;
            function.compute(s.x, s.candidateResiduals);
            s.x[c] = original;
            for (int r = 0; r < m; r++) {
                s.jacobian.set(r, c, (s.candidateResiduals[r] - s.residuals[r]) / delta);
            }
        }
    }

    private static double cost(double[] residuals) {
        double sum = 0;
        for (double r : residuals) sum += r * r;
        return 0.5 * sum;
    }

    private final DampedStep step;
    private ResidualFunction function;
    private SolverState state;
    private double functionTolerance;
    private double gradientTolerance;
    private double lambda;
    private double cost;
    private boolean jacobianValid;
    private boolean retry;

}
