/*
 * Turns per-body forces into joint torques through Jacobian transposes. Both methods switch on the
 * chain's payload, take one Jacobian per body at the BACKWARD frames from NumericalJacobian, build
 * a force from each body's mass, and sum Jᵀ·f into a 1 x nDoF row. The force is the weight
 * opposing gravity for holding torques, or mass times a finite-difference body acceleration for
 * inertial torques. Working matrices and angle buffers are fields reused between calls, so one
 * instance must not serve concurrent calls.
 */
package us.galbevio.sdk.lib;

public final class RobotDynamicsCalculator {

    private KinematicChain robot;
    private RobotKinematics kinematics;
    private NumericalJacobian numericalJacobian;

    private JacobianArray jacobianMatrices = JacobianArray.create();
    private TransformArray nominalFrames = TransformArray.create();
    private TransformArray forwardFrames = TransformArray.create();
    private TransformArray backwardFrames = TransformArray.create();

    private ComplexDoubleMatrix spatialVelocity = Positions.createEmpty();
    private ComplexDoubleMatrix spatialJacobian = Positions.createEmpty();

    private double[] forwardJointAngles = null;
    private double[] backwardJointAngles = null;


    public final void computeGravityTorques(double[] coordinates, Vector3 gravity,
                                            ComplexDoubleMatrix out) {
        // The payload is disabled in finally, so it is switched off again even if a step throws.
        try {
            robot.enablePayload();
            int nDoF = robot.getJointCount();
            int nBodies = robot.getBodyCount();

            // out collects every body's contribution through addEquals.
            Positions.resetSize(out, nDoF);
            Positions.resetSize(spatialJacobian, nDoF);
            Positions.resetSize(spatialVelocity, 6);

            // Compute Jacobian matrices
            numericalJacobian.computeJacobian(Mode.BACKWARD, coordinates, jacobianMatrices);


            KinematicBody body;
            ComplexDoubleWorkspace J;
            for (int i = 0; i < nBodies; i++) {
                body = robot.getBody(i);
                J = jacobianMatrices.get(i);
                double mass = body.getMass();

                // Inertia forces
                spatialVelocity.data[0] = -gravity.x * mass;
                spatialVelocity.data[1] = -gravity.y * mass;
                spatialVelocity.data[2] = -gravity.z * mass;

                // Jᵀ·f maps the body's force onto each joint, since rows 0 to 2 of every Jacobian
                // are the linear part.
                DenseOps.multiplyTransposeA(J, spatialVelocity, spatialJacobian);
                DenseOps.addEquals(out, spatialJacobian);
            }
            // The summed torques are returned as a single row with nDoF columns.
            out.reshape(1, nDoF, true);

        } finally {
            robot.disablePayload();
        }
    }

    /**
     * coordinates set the pose for the Jacobians, while positions, velocities and accelerations
     * (each nDoF long) describe the motion; h is the time step of the finite difference.
     */
    public final void computeAccelerationJacobian(double[] coordinates, double[] positions,
                                                  double[] velocities, double[] accelerations,
                                                  double h, ComplexDoubleMatrix out) {
        try {
            robot.enablePayload();
            int nDoF = robot.getJointCount();
            double h2 = h * h;
            int nBodies = robot.getBodyCount();

            Positions.resetSize(out, nDoF);
            Positions.resetSize(spatialJacobian, nDoF);
            Positions.resetSize(spatialVelocity, 6);

            // Compute Jacobian matrices
            numericalJacobian.computeJacobian(Mode.BACKWARD, coordinates, jacobianMatrices);

            // Estimate offset frames
            forwardJointAngles = DoubleArrays.reuseOrAllocate(nDoF, forwardJointAngles);
            backwardJointAngles = DoubleArrays.reuseOrAllocate(nDoF, backwardJointAngles);
            for (int i = 0; i < nDoF; i++) {
                // Second-order Taylor steps forward and back in time: q ± v·h + a·h²/2.
                forwardJointAngles[i] = positions[i] + velocities[i] * h + 0.5 * accelerations[i] * h2;
                backwardJointAngles[i] = positions[i] - velocities[i] * h + 0.5 * accelerations[i] * h2;
            }


            // Central diff at each body
            TransformArray nominalModuleFrames = kinematics.computeFrames(Mode.BACKWARD, positions, nominalFrames);
            TransformArray forwardModuleFrames = kinematics.computeFrames(Mode.BACKWARD, forwardJointAngles, forwardFrames);
            TransformArray backwardModuleFrames = kinematics.computeFrames(Mode.BACKWARD, backwardJointAngles, backwardFrames);

            KinematicBody body;
            ComplexDoubleWorkspace J;
            for (int i = 0; i < nBodies; i++) {

                Transform nominalBodyT = nominalModuleFrames.get(i);
                Transform forwardBodyT = forwardModuleFrames.get(i);
                Transform backwardBodyT = backwardModuleFrames.get(i);

                // Central second difference of each body's translation, (x(t+h) + x(t−h) − 2x(t))
                // / h². For example, h = 0.01 divides by 1e-4.
                double accX = (forwardBodyT.a14 + backwardBodyT.a14 - 2.0 * nominalBodyT.a14) / h2;
                double accY = (forwardBodyT.a24 + backwardBodyT.a24 - 2.0 * nominalBodyT.a24) / h2;
                double accZ = (forwardBodyT.a34 + backwardBodyT.a34 - 2.0 * nominalBodyT.a34) / h2;

                body = robot.getBody(i);
                J = jacobianMatrices.get(i);
                double mass = body.getMass();

                // Inertia forces
                spatialVelocity.data[0] = accX * mass;
                spatialVelocity.data[1] = accY * mass;
                spatialVelocity.data[2] = accZ * mass;

                DenseOps.multiplyTransposeA(J, spatialVelocity, spatialJacobian);
                DenseOps.addEquals(out, spatialJacobian);
            }
            out.reshape(1, nDoF, true);

        } finally {
            robot.disablePayload();
        }

    }

    public RobotDynamicsCalculator(KinematicChain robot, RobotKinematics kinematics, NumericalJacobian numericalJacobian) {
        this.robot = Preconditions2.checkNotNull(robot);
        this.kinematics = Preconditions2.checkNotNull(kinematics);
        this.numericalJacobian = Preconditions2.checkNotNull(numericalJacobian);
    }

}
