/*
 * A function from an input vector to a vector of residuals, whose sum of squares a solver
 * minimizes.
 */
package us.galbevio.sdk.lib;

public interface ResidualFunction {

    int getInputCount();

    int getOutputCount();

    void compute(double[] inputs, double[] outputs);

}
