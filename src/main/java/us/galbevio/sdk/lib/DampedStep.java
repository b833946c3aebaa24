/*
 * Computes a Levenberg-Marquardt step: it solves (J'J + lambda * I) step = -J'r with the given
 * linear operator. dampening is the lambda a solve starts with.
 */
package us.galbevio.sdk.lib;

public final class DampedStep {

    public DampedStep(LinearOperator operator, double dampening) {
        this.operator = operator;
        this.dampening = dampening;
    }

    final LinearOperator operator;
    final double dampening;

    /**
     * @return false if the damped normal matrix could not be inverted
     */
    final boolean computeStep(SolverState state, double lambda) {
        final DenseMatrix normal = state.normal;
        final int n = state.getStateCount();
        damped.reshape(n, n);
        for (int i = 0; i < n * n; i++) {
            damped.data[i] = normal.data[i];
        }
        for (int i = 0; i < n; i++) {
            damped.set(i, i, damped.get(i, i) + lambda);
        }
        if (!operator.computeInverse(damped))
            return false;
        operator.multiply(state.gradient, state.step);
        for (int i = 0; i < n; i++) {
            state.step.data[i] = -state.step.data[i];
        }
        return true;
    }

    private final DenseMatrix damped = new DenseMatrix(1, 1);

}
