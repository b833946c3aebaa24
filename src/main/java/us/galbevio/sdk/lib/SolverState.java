/*
 * Scratch space of a damped least-squares solve, sized for one function: the estimate and a
 * candidate, their residuals, the Jacobian and the normal equations.
 */
package us.galbevio.sdk.lib;

public final class SolverState {

    public SolverState(ResidualFunction function) {
        stateCount = function.getInputCount();
        freeStateCount = function.getOutputCount();
        x = new double[stateCount];
        candidate = new double[stateCount];
        residuals = new double[freeStateCount];
        candidateResiduals = new double[freeStateCount];
        jacobian = new DenseMatrix(freeStateCount, stateCount);
        normal = new DenseMatrix(stateCount, stateCount);
        gradient = new DenseMatrix(stateCount, 1);
        step = new DenseMatrix(stateCount, 1);
    }

    /**
     * @return number of inputs
     */
    public int getStateCount() {
        return stateCount;
    }

    /**
     * @return number of residuals
     */
    public int getFreeStateCount() {
        return freeStateCount;
    }

    private final int stateCount;
    private final int freeStateCount;
    final double[] x;
    final double[] candidate;
    final double[] residuals;
    final double[] candidateResiduals;
    final DenseMatrix jacobian;
    final DenseMatrix normal;
    final DenseMatrix gradient;
    final DenseMatrix step;

}
