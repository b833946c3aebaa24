/*
 * Exposes robot kinematics and dynamics operations that take loosely typed argument lists and
 * return plain arrays or structures. Each operation fills a reusable parameter object from its
 * arguments, reads it, passes the work to the shared KinematicsState and clears the object in a
 * finally block, so the next call starts empty even after a failure. Results are built in buffers
 * held by the state, such as its matrix pool, scratch transform and effort vector. All working
 * fields are transient and are rebuilt by resetState, so a serialized instance carries no model.
 */
package us.galbevio.sdk.lib;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.matlab.structs.BodyInfoStruct;

/**
 * Parses call arguments into reusable parameter objects and delegates
 * the computations to {@link KinematicsState}.
 */
public class RobotKinematics2 implements Serializable {

    protected final Object getNumDoF() {
        return state.kinematics.getNumDoF();
    }

    protected final Object getNumBodies() {
        return state.kinematics.getNumBodies();
    }

    protected final Object getBodyMasses() {
        int numBodies = state.kinematics.getNumBodies();
        // Takes a numBodies x 1 matrix from the state's pool and fills it with one mass per body,
        // in body order.
        double[][] masses = state.matrixPool.get(numBodies, 1);
        for (int i = 0; i < numBodies; i++) {
            masses[i][0] = state.kinematics.getBody(i).getMass();
        }
        return masses;
    }

    protected final Object getBaseFrame() {
        // The base frame is written into the shared scratch transform and then converted to a
        // matrix.
        state.kinematics.getBaseFrame(state.tmpTransform);
        return state.transformConverter.toMatrix(state.tmpTransform);
    }

    protected final Object getEndEffectorFrame() {
        state.endEffector.getTransform(state.tmpTransform);
        return state.transformConverter.toMatrix(state.tmpTransform);
    }

    protected final Object getForwardKinematics(ArgumentList arguments) {
        try {
            // Joint positions are parsed and then passed straight to forward kinematics; clear in
            // finally resets jointState even if parsing throws.
            jointState.configure(arguments);
            return state.getForwardKinematics(jointState);
        } finally {
            jointState.clear();
        }
    }

    protected final void setBaseFrame(ArgumentList arguments) {
        try {
            // The new base frame is read as a transform from the IK parameter object.
            ikState.configure(arguments);
            Transform baseFrame = ikState.getTransform();
            state.kinematics.setBaseFrame(baseFrame);
        } finally {
            ikState.clear();
        }
    }

    protected final void setFrameOffset(ArgumentList arguments) {
        try {
            velocityState.configure(arguments);
            // With no offset argument, the named frame's offset is reset to zero rather than left
            // as it was.
            if (velocityState.hasOffset()) {
                double[] offset = velocityState.getOffset();
                state.kinematics.setFrameOffset(velocityState.getFrame(), offset[0], offset[1], offset[2]);
            } else {
                state.kinematics.setFrameOffset(velocityState.getFrame(), 0.0, 0.0, 0.0);
            }
        } finally {
            velocityState.clear();
        }
    }

    protected final Object getModelInfo() {
        return state.kinematics.getInfo();
    }

    protected final void addBody(ArgumentList arguments) {
        try {
            // The built body is added to the model before clear runs; clear only drops the
            // builder's own reference to it.
            modelBuilder.configure(arguments);
            state.kinematics.addBody(modelBuilder.getModule());
        } finally {
            modelBuilder.clear();
        }
    }

    protected final void loadFile(ArgumentList arguments) throws FileNotFoundException {
        try {
            endEffectorFile.configure(arguments);
            RobotModel model;
            try {
                // Any failure while opening or parsing is rethrown as a RuntimeException around
                // the unwrapped cause.
                model = RobotFileParser.open(endEffectorFile.getFile()).parse();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionUtil.unwrap(e));
            }
            // A model with more than one end effector is rejected before setKinematics, so the
            // current model stays in place.
            if (model.getEndEffectorCount() > 1) {
                throw new IllegalArgumentException("Input file has multiple end effectors. Use HebiUtils instead.");
            }
            state.setKinematics(model.getKinematics());
        } finally {
            endEffectorFile.clear();
        }
    }

    protected final Object getEndEffectorJacobian(ArgumentList arguments) {
        try {
            jacobianState.configure(arguments);
            // Fixed frames are rejected only for the end-effector Jacobian; getJacobians passes
            // them through.
            Checks.checkArgument(jacobianState.getFixedFrameCount() == 0, "Fixed frame not supported");
            return state.getEndEffectorJacobian(jacobianState);
        } finally {
            jacobianState.clear();
        }
    }

    protected final Object getJacobians(ArgumentList arguments) {
        try {
            jacobianState.configure(arguments);
            return state.getJacobians(jacobianState);
        } finally {
            jacobianState.clear();
        }
    }

    protected final Object getForces(ArgumentList arguments) {
        try {
            forceState.configure(arguments);
            return state.getForces(forceState);
        } finally {
            forceState.clear();
        }
    }

    protected final Object getGravityEfforts(ArgumentList arguments) {
        try {
            gravityState.configure(arguments);
            // The given vector sets only the direction of gravity; it is rescaled to standard
            // gravity below.
            double[] direction = gravityState.getGravity();
            state.gravity.set(direction[0], direction[1], direction[2]);

            // Scale the given direction to standard gravity
            Vector3 gravity = state.gravity;
            // For example, (0, 0, -2) has length 2, so the scale is 4.903325 and the result is (0,
            // 0, -9.80665).
            double scale = 9.80665 / state.gravity.length();
            gravity.x *= scale;
            gravity.y *= scale;
            gravity.z *= scale;

            state.dynamics.computeGravityEfforts(gravityState.getPositions(), state.gravity, state.efforts);
            return state.vectorConverter.toColumn(state.efforts);
        } finally {
            gravityState.clear();
        }
    }

    protected final Object getDynamicEfforts(ArgumentList arguments) {
        try {
            dynamicsState.configure(arguments);
            // The model's DoF count is passed to dynamicsState before its positions and commands
            // are read.
            dynamicsState.setNumDoF(state.kinematics.getNumDoF());
            state.dynamics.computeDynamicEfforts(dynamicsState.getPositions(), dynamicsState.getPositionCommands(),
                    dynamicsState.getVelocityCommands(), dynamicsState.getAccelerationCommands(),
                    dynamicsState.getGravity(), state.efforts);
            return state.vectorConverter.toColumn(state.efforts);
        } finally {
            dynamicsState.clear();
        }
    }

    protected final BodyInfoStruct getBodyInfo() {
        return state.getBodyInfo();
    }

    /**
     * Returns the same value as getBodyInfo.
     */
    protected final BodyInfoStruct getBodyInfoStruct() {
        return state.getBodyInfo();
    }

    @Override
    public String toString() {
        return state.toString();
    }

    public RobotKinematics2() {
        // Builds a fresh, empty state and parameter objects.
        resetState();
    }

    // Transient state is rebuilt after deserialization
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Every instance field is transient, so a deserialized instance starts with an empty
        // model, not the bodies it held before.
        resetState();
    }

    /**
     * Each operation uses its own parameter object, except jacobianState, which serves both
     * Jacobian calls.
     */
    private void resetState() {
        state = new KinematicsState();

        jointState = new JointState();
        modelBuilder = new ModuleConfigBuilder();
        endEffectorFile = new EndEffectorFileLoader();
        velocityState = new VelocityState();
        ikState = new IkState();
        jacobianState = new JacobianState();
        gravityState = new GravityState();
        dynamicsState = new DynamicsState();
        forceState = new ForceState();
    }

    /**
     * Package-private, so other classes in the package can reach the shared model state.
     */
    transient KinematicsState state;

    private transient JointState jointState;

    private transient ModuleConfigBuilder modelBuilder;

    private transient EndEffectorFileLoader endEffectorFile;

    private transient IkState ikState;

    private transient JacobianState jacobianState;

    private transient VelocityState velocityState;

    private transient GravityState gravityState;

    private transient DynamicsState dynamicsState;

    private transient ForceState forceState;

    // Java Serializable UID
    private static final long serialVersionUID = 1L;

}
