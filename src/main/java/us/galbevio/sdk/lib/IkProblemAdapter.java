/*
 * Presents an IkProblem as a residual function: the dimension is the joint count, and the residual
 * vector joins each active objective's terms. getObjectiveCount and evaluate must list the same
 * objectives in the same order, because the Jacobian and optimizer size their arrays from the
 * count.
 */
package us.galbevio.sdk.lib;

final class IkProblemAdapter implements ResidualFunction {

    IkProblemAdapter(IkProblem problem) {
        this.problem = problem;
    }

    private IkProblem problem;

    @Override
    public int getDimension() {
        return problem.kinematics.getJointCount();
    }

    /**
     * Joint limits on a six-joint chain plus a position target give 6 + 3 = 9 residuals.
     */
    @Override
    public int getObjectiveCount() {
        final IkProblem problem = this.problem; // operate on local copy of reference for performance

        int residualSize = 0;

        if (problem.hasJointLimits)
            residualSize += problem.jointLimits.getDof();

        if (problem.hasPosition)
            residualSize += 3; // x, y, z

        if (problem.hasTipAxis)
            residualSize += 3; // x, y, z of the tip axis

        if (problem.hasOrientation)
            residualSize += 9; // rotation matrix entries

        if (problem.hasInitialConditions)
            residualSize += problem.initialConditions.size();

        return residualSize;
    }

    /**
     * Forward kinematics runs once per evaluation, and every objective reads the tipTransform it
     * produces.
     */
    @Override
    public void evaluate(double[] positions, double[] residualsOut) {

        // local copy for performance
        final IkProblem problem = this.problem;

        // Evaluate forward kinematics
        problem.robotState.forwardKinematics(positions, problem.tipTransform);

        // Fill in costs
        int pos = 0;

        // Add joint limits
        if (problem.hasJointLimits) {
            // Joint limits write from index zero, which holds only because they are placed first.
            pos += problem.jointLimits.evaluate(positions, residualsOut);
        }

        // Add tip position objective
        if (problem.hasPosition) {
            // Each objective returns how many entries it wrote, moving pos past them; in the
            // six-joint example the position fills indices 6 to 8.
            pos += problem.positionObjective.fillError(problem.tipTransform, residualsOut, pos);
        }

        // Add tip axis objective
        if (problem.hasTipAxis) {
            pos += problem.tipAxisObjective.fillResiduals(problem.tipTransform, residualsOut, pos);
        }

        // Add orientation objective
        if (problem.hasOrientation) {
            pos += problem.orientationObjective.fillResiduals(problem.tipTransform, residualsOut, pos);
        }

        // Add warm start
        if (problem.hasInitialConditions) { // initial conditions always come last in order
            // The returned count is not needed because nothing follows.
            problem.initialConditions.fillSeeds(positions, residualsOut, pos);
        }

    }

}
