/*
 * A solver that improves its estimate one step per iterate call. iterate returns true once it has
 * converged; shouldRetry tells whether the last call took no step and may be repeated.
 */
package us.galbevio.sdk.lib;

public interface IterativeSolver {

    void setProblem(ResidualFunction function, SolverState state);

    void initialize(double[] initialGuess, double functionTolerance, double gradientTolerance);

    boolean iterate();

    boolean shouldRetry();

    double[] getResult();

}
