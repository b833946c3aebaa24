/*
 * Exposes robot kinematics and dynamics through calls that each take raw Args. Every mutating or
 * computing method follows the same shape: a dedicated parser instance parses the arguments, the
 * parsed values drive one operation on the shared RobotModel, and the parser is reset in a finally
 * block. Because of that reset, a failed parse or computation never carries values into the next
 * call. The model and all parsers are transient and are rebuilt by init from both the constructor
 * and deserialization, so a deserialized session starts with a freshly constructed model.
 */
package us.galbevio.sdk.lib;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Session-style interface for kinematics methods.
 */
@SuppressWarnings("WeakerAccess")
public class KinematicsSession implements Serializable {

    /*******************************************************************************
     * Kinematics implementation
     ******************************************************************************/

    /**
     * Joint positions
     */
    protected final Object readPosition() {
        return state.robot.getPositions();
    }

    /**
     * Number of bodies in the robot
     */
    protected final Object readVelocity() {
        return state.robot.getSize();
    }

    /**
     * Position value of each body as a single column
     */
    protected final Object readJacobian() {
        // Fills a numDof by 1 array with each body's current position, in body order; the array
        // comes from state.frameValues, so a later call of the same size may refill the same
        // array.
        int numDof = state.robot.getSize();
        double[][] jt = state.frameValues.ensureMatrix(numDof, 1);
        for (int i = 0; i < numDof; i++)
            jt[i][0] = state.robot.getBody(i).getPosition();
        return jt;
    }

    /**
     * Get the current end-effector transform.
     */
    protected final Object readFrame() {
        // The pose is written into the shared endEffectorTransform before conversion;
        // readInverseKinematics writes into the same transform, so whichever runs last decides its
        // contents.
        state.robot.getEndEffector(state.endEffectorTransform);
        return state.endEffectorValues.toMatrix4x4(state.endEffectorTransform);
    }

    /**
     * Get the current inverse kinematics transform.
     */
    protected final Object readInverseKinematics() {
        state.kinematics.computeForward(state.endEffectorTransform);
        return state.endEffectorValues.toMatrix4x4(state.endEffectorTransform);
    }

    protected final Object resolvePosition(Args in) {
        try {
            // Parse
            TagsParser args = positionSource;
            // args is the same object as positionSource, so the indices are resolved from the
            // values this parse just stored.
            args.parse(in);

            // Resolve kinematics
            return state.getIndices(positionSource);

        } finally {
            positionSource.reset();
        }
    }

    protected final void setBaseFrame(Args in) {
        try {
            // Parse
            TransformParser args = frameState;
            args.parse(in);

            // Update kinematics
            state.robot.setBaseFrame(frameState.getTransform());
        } finally {
            frameState.reset();
        }
    }

    protected final void setInitialPosition(Args in) {
        try {
            // Parse
            PayloadArgs args = orientationInput;
            args.parse(in);

            // Update kinematics
            RobotModel state = this.state;
            PayloadArgs payload = orientationInput;

            // Mass is applied in both branches; without a CoM the payload sits at the origin, (0,
            // 0, 0).
            if (payload.hasCom()) {
                double[] com = payload.getCom();
                state.robot.setPayload(payload.getMass(), com[0], com[1], com[2]);
            } else
                state.robot.setPayload(payload.getMass(), 0, 0, 0);

        } finally {
            orientationInput.reset();
        }
    }

    protected final Object readCenterOfMass() {
        return state.robot.getCenterOfMass();
    }

    protected final void setConfig(Args in) {
        try {
            // Parse
            JointConfigurator args = configurator;
            // The body is built inside parse and handed to the robot before the finally block
            // resets the configurator and drops its reference.
            args.parse(in);

            // Update kinematics
            state.robot.setConfig(configurator.getBody());

        } finally {
            configurator.reset();
        }

    }

    protected final void loadFile(Args in) throws FileNotFoundException {
        try {
            // Parse
            HrdfFileParser args = fileLoader;
            args.parse(in);

            // Update kinematics
            RobotModel state = this.state;
            HrdfFileArgument loader = this.fileLoader;

            ImportResult result;
            try {
                // Any failure while loading is rethrown as a RuntimeException whose message is
                // built from the whole cause chain; the original exception is not attached as its
                // cause.
                result = HebiFileLoader.load(loader.getHrdfFile()).load();
            } catch (Exception e) {
                throw new RuntimeException(Exceptions.formatCauseChain(e));
            }

            // A file with more than one end effector is rejected before copyRobot, so this call
            // leaves the current robot as it was.
            if (result.getEndEffectorCount() > 1) {
                throw new IllegalArgumentException("Input file has multiple end effectors. Use HebiUtils instead.");
            }

            state.copyRobot(result.getDescription());
        } finally {
            fileLoader.reset();
        }
    }

    protected final Object computeFixedFrame(Args in) {
        try {
            // Parse
            FrameParser args = frameInput;
            args.parse(in);

            // Only fixed frame 0 is accepted; any other value fails the check before any frame is
            // computed.
            Check.checkArgument(frameInput.getFixedFrame() == 0, "Fixed frame not supported");

            // Compute values
            return state.getAllFrameResults(frameInput);

        } finally {
            frameInput.reset();
        }
    }

    protected final Object computeFrame(Args in) {
        try {
            // Parse
            FrameParser args = frameInput;
            args.parse(in);

            // Compute values
            return state.getFrameResult(frameInput);

        } finally {
            frameInput.reset();
        }
    }

    protected final Object computeJacobian(Args in) {
        try {
            // Parse
            InverseKinematicsParser args = jacobianInput;
            args.parse(in);

            // Compute jacobian
            return state.computeTransforms(jacobianInput);

        } finally {
            jacobianInput.reset();
        }
    }

    protected final Object computeGravityTorque(Args in) {
        try {
            // Parse
            PositionArgs args = gravityInput;
            args.parse(in);

            // Calculate gravity torque
            RobotModel state = this.state;
            PositionArgs gravityInput = this.gravityInput;

            // Scale the gravity direction to standard gravity
            double[] gravityVector = gravityInput.getGravityVector();
            // Rescales the requested direction to a magnitude of 9.80665. For example, (0, 0, -1)
            // gives a scale of 9.80665 and (0, 0, -2) a scale of 4.903325, and both end at (0, 0,
            // -9.80665). A zero vector gives an infinite scale and NaN components.
            state.solverOptions.set(gravityVector[0], gravityVector[1], gravityVector[2]);
            double scale = 9.80665 / state.solverOptions.length();
            state.solverOptions.x *= scale;
            state.solverOptions.y *= scale;
            state.solverOptions.z *= scale;

            // Compute gravity torque
            state.jacobianCalculator.computeTorque(gravityInput.getPositions(), state.solverOptions, state.frameBase);
            // Torques land in state.frameBase and are converted by state.allValues, the same pair
            // of buffers computeDynamics uses.
            return state.allValues.toMatrix4x4(state.frameBase);

        } finally {
            gravityInput.reset();
        }
    }

    protected final Object computeDynamics(Args in) {
        try {
            // Parse
            TrajectoryParser args = dynamicsInput;
            args.parse(in);

            // Calculate trajectory
            RobotModel state = this.state;
            TrajectoryArgs traj = dynamicsInput;

            // The robot's current joint positions are stored into the trajectory arguments before
            // computeTrajectory reads its getters.
            traj.setCurrentPositions(state.robot.getPositions());
            state.jacobianCalculator.computeTrajectory(
                    traj.getPositions(),
                    traj.getTargetPositions(),
                    traj.getTargetVelocities(),
                    traj.getTargetAccelerations(),
                    traj.getDtSample(),
                    state.frameBase);
            return state.allValues.toMatrix4x4(state.frameBase);

        } finally {
            dynamicsInput.reset();
        }
    }

    protected final Object getOutput() {
        return state.getBodyInfo();
    }

    protected final Object getInput() {
        return state.getBodyInfo();
    }

    /**
     * Returns a summary of all parts
     *
     * @return summary of all parts
     */
    @Override
    public String toString() {
        return state.toString();
    }

    /**
     * Package-visible so code in this package can reach the model; like every other instance field
     * it is transient.
     */
    transient RobotModel state;

    private transient TagArgs positionSource;
    private transient JointConfigurator configurator;

    private transient HrdfFileArgument fileLoader;

    private transient PayloadArgs orientationInput;
    private transient TransformArg frameState;
    private transient FrameArgs frameInput;

    private transient PositionArgs gravityInput;
    private transient TrajectoryArgs dynamicsInput;
    private transient RotationArgs jacobianInput;

    public KinematicsSession() {
        init();
    }

    // default serialVersonUID
    private static final long serialVersionUID = 1L;

    // The state is transient, so it gets re-initialized after deserialization.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // defaultReadObject is not called; since every instance field is transient, init alone
        // rebuilds the whole object.
        init();
    }

    private void init() {
        // Each parser is created once here and reused across calls for the lifetime of the
        // session.
        state = new RobotModel();
        positionSource = new TagArgs();
        configurator = new JointConfigurator();
        fileLoader = new HrdfFileArgument();
        orientationInput = new PayloadArgs();
        frameState = new TransformArg();
        frameInput = new FrameArgs();
        gravityInput = new PositionArgs();
        dynamicsInput = new TrajectoryArgs();
        jacobianInput = new RotationArgs();
    }

}
