/*
 * Collects the objectives of one IK request and runs the solver on them. Each setter configures
 * its sub-objective and raises a flag. IkProblemAdapter reads those flags to decide which
 * residuals exist and in what order, and fills them from one forward-kinematics result in
 * tipTransform. reset lowers the flags and drops the warm-start positions, while the other targets
 * stay stored until replaced.
 */
package us.galbevio.sdk.lib;

/**
 * Provides ability to compute inverse kinematics using a gradient based approach.
 */
public final class IkProblem {

    /* Sub-problems */
    final JointLimitCost jointLimits = new JointLimitCost();
    final XyzObjective positionObjective = new XyzObjective();
    final TipAxisObjective tipAxisObjective = new TipAxisObjective();
    final OrientationObjective orientationObjective = new OrientationObjective();
    final InitialConditionSet initialConditions = new InitialConditionSet();

    /* Active problems */
    private IkProblemAdapter adapter = new IkProblemAdapter(this);
    boolean hasJointLimits = false;
    boolean hasPosition = false;
    boolean hasTipAxis = false;
    boolean hasOrientation = false;
    boolean hasInitialConditions = false;

    final KinematicChain kinematics;
    final RobotKinematics robotState;
    /**
     * Scratch transform, overwritten on every residual evaluation with the tip pose for the
     * current joint positions.
     */
    final Transform tipTransform = Transform.create();

    public IkProblem(KinematicChain kinematics, RobotKinematics state) {
        this.kinematics = Preconditions2.checkNotNull(kinematics);
        this.robotState = Preconditions2.checkNotNull(state);
    }

    /**
     * The limit counts outer solver rounds, not individual optimizer steps.
     */
    public void setMaxIterations(int maxIterations) {
        Preconditions2.checkArgument(maxIterations > 0, "max iterations must be greater than zero");
        solver.maxIterations = maxIterations;
    }

    private final IkSolver solver = new IkSolver();

    /**
     * Both arrays need one entry per joint. Returns whether the optimizer converged; the final
     * parameters are copied out either way.
     */
    public boolean solve(double[] initialPosition, double[] outputPositions) {
        return solver.solve(adapter, initialPosition, outputPositions);
    }

    /* ----------------------- Sub-problem activation/configuration ----------------------- */

    /**
     * Clears all optimization parameters.
     */
    public void reset() {
        hasJointLimits = false;
        hasPosition = false;
        hasTipAxis = false;
        hasOrientation = false;
        hasInitialConditions = false;
        initialConditions.clear();
    }

    /**
     * Enables the joint limits.
     */
    public void enableJointLimits() {
        // Limits are read from the chain now, so later limit changes need another call.
        jointLimits.setFrom(kinematics);
        hasJointLimits = true;
    }

    /**
     * Sets the initial conditions that the solution is biased towards.
     */
    public void setInitialConditions(double[] positions) {
        Preconditions2.checkArgument(positions.length == kinematics.getJointCount(), "length must match DOF");
        // setFrom keeps this same array, so the near-zero nudging below also changes the stored
        // seeds and the caller's array; a seed of 0.0 becomes 1e-6.
        initialConditions.setFrom(this.kinematics, positions);

        // avoid potential singularities near zero
        for (int i = 0; i < positions.length; i++) {
            if (Math.abs(positions[i]) < 1e-6) {
                positions[i] = 1e-6;
            }
        }

        hasInitialConditions = true;
    }

    /**
     * Specifies the (X, Y, Z) position of the tip
     */
    public void setPosition(double x, double y, double z) {
        positionObjective.setTarget(x, y, z);
        hasPosition = true;
    }

    /**
     * Specify a unit vector representing the direction of the Z-axis.
     */
    public void setTipAxis(double x, double y, double z) {
        // The vector is stored as given; only finiteness is checked, not unit length.
        tipAxisObjective.setTarget(x, y, z);
        hasTipAxis = true;
    }

    /**
     * Sets the complete orientation.
     */
    public void setOrientation(Transform transform) {
        orientationObjective.setTarget(transform);
        hasOrientation = true;
    }

}
