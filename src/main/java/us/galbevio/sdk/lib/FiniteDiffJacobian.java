/*
 * Approximates the Jacobian of an IK residual function by forward differences. setProblem must be
 * called first: it records the function and its input and output sizes and prepares two scratch
 * arrays. evaluate reuses those arrays on every call to hold the unperturbed and perturbed
 * residuals.
 */
package us.galbevio.sdk.lib;

public final class FiniteDiffJacobian implements JacobianFunction {

    public FiniteDiffJacobian() {
    }

    /**
     * Sizes are read here, so switching objectives on the problem needs a new setProblem call
     * before the next evaluate.
     */
    public void setProblem(IkProblemAdapter problem) {
        this.function = Preconditions2.checkNotNull(problem);
        inputSize = problem.getDimension();
        outputSize = problem.getObjectiveCount();
        baseValues = ArrayUtil.ensureCapacity(baseValues, outputSize);
        perturbedValues = ArrayUtil.ensureCapacity(perturbedValues, outputSize);
    }

    @Override
    public int getInputCount() {
        return inputSize;
    }

    @Override
    public int getOutputCount() {
        return outputSize;
    }

    // computes approximate Jacobian by forward differences
    @Override
    public void evaluate(double[] x, Matrix dst) {
        // The target must be a RowMajorMatrix; it is resized to one row per residual and one
        // column per input.
        RowMajorMatrix matrixView = (RowMajorMatrix) dst;
        matrixView.reshape(outputSize, inputSize, false);

        // copy reference for performance
        double[] baseValues = this.baseValues;
        double[] perturbedValues = this.perturbedValues;

        // get initial base fitness function values before attempting to tweak
        function.evaluate(x, baseValues);

        // fill in Jacobian by perturbing each variable
        for (int col = 0; col < inputSize; col++) {
            // bump up one variable
            double origValue = x[col];
            // Uses the step actually representable after rounding: for x = 1000 the sum is rounded
            // to a nearby double, so the true step differs slightly from 1e-5 and dividing by it
            // keeps the slope consistent.
            double stepSize = origValue + 1e-5 - origValue;
            x[col] = origValue + 1e-5;

            // compute bumped fitness function values
            function.evaluate(x, perturbedValues);

            // difference between newly computed values and the steady state values for each row
            for (int row = 0; row < outputSize; row++) {
                matrixView.set(row, col, (perturbedValues[row] - baseValues[row]) / stepSize);
            }

            // Restores the caller's value, so each column sees only its own perturbation and x is
            // unchanged once evaluate returns.
            x[col] = origValue;
        }
    }

    private ResidualFunction function;
    private double[] baseValues;
    private double[] perturbedValues;
    private int inputSize;
    private int outputSize;
}
