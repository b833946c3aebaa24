/*
 * Runs an iterative damped solver on an OptimizationSystem from an initial guess and copies the
 * result into a caller's array. Tolerances and damping are copied from IkDefaults when the class
 * loads. The SolverState scratch is kept between solve calls and is rebuilt only when the state
 * count or free-state count changes.
 */
package us.galbevio.sdk.lib;

public final class IkSolver {

	private static double functionTolerance = IkDefaults.functionTolerance;

	private static double gradientTolerance = IkDefaults.gradientTolerance;

	private static double dampening = IkDefaults.dampening;

	private IterativeSolver solver;
	private ResidualFunction system;
	private SolverState state;

	private int maxIterations;

	public IkSolver() {
		FeedbackOperations operations = new FeedbackOperations((byte) 0);
		DampedStep regularizedMove = new DampedStep(operations, dampening);
		solver = new DampedSolver(regularizedMove);
		maxIterations = 75;
	}

	// Uses arrays to avoid unnecessary allocations
	public final void solve(ResidualFunction system, double[] initialGuess, double[] resultScratch) {
		// Check for dimension mismatch
		Check.checkArgument(initialGuess.length == system.getInputCount(), "Dimension mismatch");
		Check.checkArgument(resultScratch.length == system.getInputCount(), "Dimension mismatch");

		// Set the system
		this.system = Check.checkNotNull(system);

		// Create scratch space if the existing state doesn't match the system
		int nStates = system.getInputCount();
		int nFreeStates = system.getOutputCount();
		if (this.state == null || this.state.getStateCount() != nStates || this.state.getFreeStateCount() != nFreeStates)
			this.state = new SolverState(this.system);

		// Iterate until the solver reports convergence
		solver.setProblem(system, state);
		solver.initialize(initialGuess, functionTolerance, gradientTolerance);
		boolean converged = false;
		// Each outer pass counts as one iteration. Retries requested through shouldRetry after a
		// non-converged iterate stay inside that pass and do not count against maxIterations. A
		// converged iterate ends both loops.
		iterations:
		for (int i = 0; i < maxIterations; i++) {
			// Keep trying until we get a step where it's possible to step to
			for (int it = 0; it < 10000; it++) {
				converged = solver.iterate();
				if (!converged && solver.shouldRetry())
					continue;
				if (converged)
					break iterations;
				continue iterations;
			}
			throw new RuntimeException("After 10,000 iterations it failed to take a step! Probably a bug.");
		}
		// When the passes run out, including when maxIterations is 0, only a warning is printed,
		// and the current result is still copied out.
		if (!converged) {
			System.err.println("Warning: IK solution did not converge within allowed iterations.");
		}

		// Get the results as an array
		double[] results = solver.getResult();
		System.arraycopy(results, 0, resultScratch, 0, results.length);
	}

	public final void setMaxIterations(int maxIterations) {
		this.maxIterations = maxIterations;
	}

}
