/*
 * Drives a damped least-squares optimizer on an IkProblemAdapter, using forward-difference
 * Jacobians, to refine joint positions from an initial guess. The optimizer is assembled once per
 * solver and reused. Each solve rebinds it and the Jacobian to the given problem, re-initializes
 * from the starting point and copies the final parameters out, whether or not convergence was
 * reached.
 */
package us.galbevio.sdk.lib;

/**
 * Inverse kinematics solver that computes a local minimum.
 */
public final class IkSolver {

    public IkSolver() {
        OptimizerConfig options = new OptimizerConfig();
        // Dampening and tolerances come from IkDefaults and are fixed once the classes load.
        options.dampening = DAMPENING; // Marq dampening

        // Linear solver used by the optimizer
        MatrixDecomposition solver = new MatrixDecomposition();
        LinearSystemSolver linearSolver = new LinearSystemSolver(solver, true);
        HessianApproximation updateStrategy = new HessianApproximation(linearSolver);

        DenseMatrixOps algorithm = new DenseMatrixOps();
        optimizer = new LeastSquaresOptimizer<>(algorithm, updateStrategy);
        optimizer.configure(options);
        // Default budget of outer rounds, overridable through IkProblem.setMaxIterations.
        maxIterations = 150;
    }

    private FiniteDiffJacobian jacobian = new FiniteDiffJacobian();
    private LeastSquaresOptimizer optimizer;
    int maxIterations;

    private static double FTOL = IkDefaults.FTOL;
    private static double GTOL = IkDefaults.GTOL;
    private static double DAMPENING = IkDefaults.DAMPENING;


    public boolean solve(IkProblemAdapter problem, double[] initialPosition, double[] outputPosition) {
        Preconditions2.checkArgument(initialPosition.length == problem.getDimension(), "Dimension mismatch");
        Preconditions2.checkArgument(outputPosition.length == problem.getDimension(), "Dimension mismatch");

        // Rebinding here picks up the current residual count, which can change between solves as
        // objectives are switched on or off.
        jacobian.setProblem(problem);
        optimizer.setFunction(problem, jacobian);

        // Setup optimization
        optimizer.initialize(initialPosition, FTOL, GTOL);

        boolean converged = false;
        int iter = 0;
        // The inner loop keeps calling iterate while each call reports an update and not done. It
        // ends on convergence or on a call without an update, and only the endings without
        // convergence use up the budget; 10,000 updating steps in a row throw instead.
        while (iter < maxIterations) {

            IterativeOptimizer opt = optimizer;

            // Take steps while the optimizer keeps updating without converging
            for (int i = 0; i < 10000; i++) {
                boolean done = opt.iterate();
                if (done || !opt.isUpdated()) {
                    converged = done;
                    break;
                }
                if (i == 10000 - 1) {
                    throw new RuntimeException("After 10,000 iterations it failed to take a step! Probably a bug.");
                }
            }

            if (converged) {
                break;
            } else {
                iter++;
            }
        }

        if (!converged) {
            System.err.println("Warning: IK solution did not converge within allowed iterations.");
        }

        // Return solution that we got
        double[] answer = optimizer.getParameters();
        // The parameter array is copied into outputPosition, whose length was checked against the
        // joint count.
        System.arraycopy(answer, 0, outputPosition, 0, answer.length);

        return converged;
    }
}
