package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

@SuppressWarnings("unused")
public class ArmModel implements Serializable {

    /**
     * Primary container. Transient, it is recreated after deserialization.
     */
    transient KinematicsSolver state;

    /*
     * Mapped Parameter Parsers
     */

    private transient RigidBodyParser bodyModel;
    private transient MassParams kinematicsA;
    private transient TransformParams kinematicsB;
    private transient FrameTypeConfig kinematicsC;
    private transient GravityVectorConfig kinematicsD;
    private transient JacobianTrajectoryConfig kinematicsE;
    private transient InverseKinematicsParams kinematicsF;

    protected final Object getTipPosition() {
        return state.armModel.tipPosition();
    }

    protected final Object getTipDirection() {
        return state.armModel.tipDirection();
    }

    protected final Object getJointAngles() {
        final KinematicsSolver solver = state;
        solver.armModel.setWeights(solver.weightBuffer);
        return solver.outputConverter.convert(solver.weightBuffer);
    }

    protected final Object getJointVelocities() {
        final KinematicsSolver solver = state;
        solver.armModel.computeJacobian(solver.identityTransform);
        return solver.comConverter.convert(solver.identityTransform);
    }

    protected final void solveBody(ArgumentList arguments) {
        try {
            /*
             * Grab argument info
             */
            kinematicsB.readFrom(arguments);

            /*
             * State modification
             */
            KinematicsSolver solver = state;
            ImuParams in = kinematicsB.getTransform();
            solver.armModel.setBaseTransform(in);

        } finally {
            kinematicsB.reset();
        }
    }

    protected final void solveFrame(ArgumentList arguments) {
        try {
            /*
             * Grab argument info
             */
            kinematicsA.readFrom(arguments);

            /*
             * State modification
             */
            final KinematicsSolver solver = state;
            final MassParams params = kinematicsA;
            Dynamics dynamics = solver.armModel.getDynamics();
            dynamics.setMass(params.getMass());
            if (params.hasCom()) {
                double[] com = params.getCom();
                dynamics.setCom(com[0], com[1], com[2]);
            } else {
                dynamics.setCom(0, 0, 0);
            }

        } finally {
            kinematicsA.reset();
        }
    }

    protected final void solveModel(ArgumentList arguments) {
        try {
            /*
             * Grab argument info
             */
            bodyModel.readFrom(arguments);

            /*
             * State modification
             */
            final KinematicsSolver solver = state;
            final RigidBodyParser params = bodyModel;
            solver.armModel.setBody(params.getBody());

        } finally {
            bodyModel.reset();
        }
    }

    protected final Object solveOutput(ArgumentList arguments) {
        try {
            /*
             * Grab argument info + computation
             */
            kinematicsC.readFrom(arguments);

            /*
             * Compute return type
             */
            final KinematicsSolver solver = state;
            final FrameConfig params = kinematicsC;
            final double[] positions = params.getPositions();
            switch (params.getFrameType()) {
                case Output:
                    solver.armModel.computeOutput(positions, solver.framesNominal);
                    return solver.matrixFactory.convert(solver.framesNominal);

                case CenterOfMass:
                    solver.armModel.computeCenterOfMass(positions, solver.framesNominal);
                    return solver.matrixFactory.convert(solver.framesNominal);

                case EndEffector:
                    solver.armModel.computeEndEffector(positions, solver.identityTransform);
                    return solver.comConverter.convert(solver.identityTransform);

                default:
                    throw new IllegalArgumentException(String.format("Missing implementation for type '%s'",
                            params.getFrameType()));
            }
        } finally {
            kinematicsC.reset();
        }
    }

    protected final Object solveTarget(ArgumentList arguments) {
        try {
            kinematicsC.readFrom(arguments);
            return state.computeFrame(kinematicsC);
        } finally {
            kinematicsC.reset();
        }
    }

    protected final Object solveLimit(ArgumentList arguments) {
        try {
            kinematicsF.readFrom(arguments);
            return state.computeState(kinematicsF);
        } finally {
            kinematicsF.reset();
        }
    }

    protected final Object solveJoint(ArgumentList arguments) {
        try {
            kinematicsD.readFrom(arguments);
            return state.computeGravityTorques(kinematicsD);
        } finally {
            kinematicsD.reset();
        }
    }

    protected final Object solveAlt(ArgumentList arguments) {
        try {
            kinematicsE.readFrom(arguments);
            return state.computeJacobianDerivative(kinematicsE);
        } finally {
            kinematicsE.reset();
        }
    }

    protected final Object getEndEffector() {
        return state.toStruct();
    }

    protected final Object getCenterOfMass() {
        return state.toStruct();
    }

    @Override
    public String toString() {
        return state.toString();
    }

    public ArmModel() {
        initModels();
    }

    private static final long serialVersionUID = 1;

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        initModels();
    }

    private void initModels() {
        state = new KinematicsSolver();

        bodyModel = new RigidBodyParser();
        kinematicsA = new MassParams();
        kinematicsB = new TransformParams();
        kinematicsC = new FrameTypeConfig();
        kinematicsD = new GravityVectorConfig();
        kinematicsE = new JacobianTrajectoryConfig();
        kinematicsF = new InverseKinematicsParams();
    }

}
