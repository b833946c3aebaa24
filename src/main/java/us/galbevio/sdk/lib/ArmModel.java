/*
 * Wraps a KinematicsSolver and exposes arm-model operations that each parse an ArgumentList into
 * one reusable transient parser, read or change the solver's arm model with the parsed values, and
 * reset that parser in a finally block so the next call starts with empty state. Getters fill
 * buffers owned by the solver and hand them to the solver's converters or matrix factory to build
 * the returned value. The solver and all parsers are transient and are built by initModels, which
 * both the constructor and readObject call, so a deserialized instance starts with a new, empty
 * solver. The parsers belong to the instance, so each call must finish before the next one reads
 * into them.
 */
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
    /**
     * Each of these parsers holds values only between its readFrom and reset inside one call;
     * kinematicsC serves both forward kinematics and the Jacobian.
     */
    private transient PayloadSetting kinematicsA;
    private transient MatrixSetting kinematicsB;
    private transient FrameTypeConfig kinematicsC;
    private transient GravityVectorConfig kinematicsD;
    private transient JacobianTrajectoryConfig kinematicsE;
    private transient RotationSetting kinematicsF;

    protected final Object getNumDoF2() {
        return state.armModel.getLimitedJointCount();
    }

    protected final Object getNumBodies2() {
        return state.armModel.getElementCount();
    }

    /**
     * The masses are written into the solver's reusable weightBuffer in place and then passed to
     * outputConverter to build the returned value, so the next call overwrites the buffer.
     */
    protected final Object getBodyMasses2() {
        final KinematicsSolver solver = state;
        solver.armModel.getMasses(solver.weightBuffer);
        return solver.outputConverter.copyMatrix(solver.weightBuffer);
    }

    /**
     * Uses scratchTransform, the same buffer that the EndEffector case of forward kinematics
     * writes into.
     */
    protected final Object getBaseFrame2() {
        final KinematicsSolver solver = state;
        solver.armModel.copyBaseOffsetTo(solver.scratchTransform);
        return solver.comConverter.copyMatrix(solver.scratchTransform);
    }

    /**
     * The finally block resets kinematicsB even when readFrom throws, so a rejected argument
     * leaves no partial transform behind for the next call.
     */
    protected final void setBaseFrame2(ArgumentList arguments) {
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
            solver.armModel.setBaseOffset(in);

        } finally {
            kinematicsB.reset();
        }
    }

    protected final void setPayload2(ArgumentList arguments) {
        try {
            /*
             * Grab argument info
             */
            kinematicsA.readFrom(arguments);

            /*
             * State modification
             */
            final KinematicsSolver solver = state;
            final PayloadSetting params = kinematicsA;
            PayloadElement dynamics = solver.armModel.getPayload();
            dynamics.setMass(params.getMass());
            // Without a CoM the tip offset is set back to zero, so an offset from an earlier
            // payload call never carries over.
            if (params.hasCom()) {
                double[] com = params.getCom();
                dynamics.setTipOffset(com[0], com[1], com[2]);
            } else {
                dynamics.setTipOffset(0, 0, 0);
            }

        } finally {
            kinematicsA.reset();
        }
    }

    /**
     * getBody must be read before the finally block runs, because reset sets the parser's body to
     * null.
     */
    protected final void addBody2(ArgumentList arguments) {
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
            solver.armModel.addElement(params.getBody());

        } finally {
            bodyModel.reset();
        }
    }

    protected final Object getForwardKinematics2(ArgumentList arguments) {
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
            // Output and CenterOfMass both fill framesNominal, through updateFrames and
            // computeFrames respectively. EndEffector writes a single transform into
            // scratchTransform instead.
            switch (params.getFrameType()) {
                case Output:
                    solver.armModel.updateFrames(positions, solver.framesNominal);
                    return solver.matrixFactory.fromRotations(solver.framesNominal);

                case CenterOfMass:
                    solver.armModel.computeFrames(positions, solver.framesNominal);
                    return solver.matrixFactory.fromRotations(solver.framesNominal);

                case EndEffector:
                    solver.armModel.computeTipTransform(positions, solver.scratchTransform);
                    return solver.comConverter.copyMatrix(solver.scratchTransform);

                default:
                    throw new IllegalArgumentException(String.format("Missing implementation for type '%s'",
                            params.getFrameType()));
            }
        } finally {
            kinematicsC.reset();
        }
    }

    protected final Object getJacobian2(ArgumentList arguments) {
        try {
            kinematicsC.readFrom(arguments);
            // The whole parsed config goes to the solver, which reads the positions and frame type
            // from it itself.
            return state.computeJacobian(kinematicsC);
        } finally {
            kinematicsC.reset();
        }
    }

    protected final Object getInverseKinematics2(ArgumentList arguments) {
        try {
            kinematicsF.readFrom(arguments);
            return state.computeInverseKinematics(kinematicsF);
        } finally {
            kinematicsF.reset();
        }
    }

    protected final Object getGravCompTorques2(ArgumentList arguments) {
        try {
            kinematicsD.readFrom(arguments);
            return state.computeGravityTorques(kinematicsD);
        } finally {
            kinematicsD.reset();
        }
    }

    protected final Object getDynamicCompTorques2(ArgumentList arguments) {
        try {
            kinematicsE.readFrom(arguments);
            return state.computeDynamicTorques(kinematicsE);
        } finally {
            kinematicsE.reset();
        }
    }

    protected final Object getBodyInfo2() {
        return state.toStruct();
    }

    /**
     * Returns the same struct as getBodyInfo2.
     */
    protected final Object getJointInfo2() {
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

    /**
     * Does not call defaultReadObject. Every instance field is transient, so the only work is
     * rebuilding the solver and the parsers.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        initModels();
    }

    private void initModels() {
        state = new KinematicsSolver();

        bodyModel = new RigidBodyParser();
        kinematicsA = new PayloadSetting();
        kinematicsB = new MatrixSetting();
        kinematicsC = new FrameTypeConfig();
        kinematicsD = new GravityVectorConfig();
        kinematicsE = new JacobianTrajectoryConfig();
        kinematicsF = new RotationSetting();
    }

}
