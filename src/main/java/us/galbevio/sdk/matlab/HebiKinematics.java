package us.galbevio.sdk.matlab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArgumentList;
import us.galbevio.sdk.lib.ArmModel;

public final class HebiKinematics extends ArmModel implements Serializable {

    // Reused for every call; cleared before and after each invocation
    private transient ArgumentList argBuilder = ArgumentList.of(HebiKinematics.MAX_ARGUMENT_LIST_SIZE);

    private static final int MAX_ARGUMENT_LIST_SIZE = 15;

    /**
     * Returns the number of DoF of the kinematic tree
     *
     * @return the number of degrees of freedom
     */
    public final Object getNumDoF() {
        return callNumDoF(argBuilder.clear());
    }

    private final Object callNumDoF(final ArgumentList args) {
        try {
            return super.getNumDoF2();
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the number of bodies in the kinematic tree
     *
     * @return the number of bodies
     */
    public final Object getNumBodies() {
        return callNumBodies(argBuilder.clear());
    }

    private final Object callNumBodies(final ArgumentList args) {
        try {
            return super.getNumBodies2();
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the masses of the bodies in the tree
     *
     * @return the body masses
     */
    public final Object getBodyMasses() {
        return callBodyMasses(argBuilder.clear());
    }

    private final Object callBodyMasses(final ArgumentList args) {
        try {
            return super.getBodyMasses2();
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the base frame of this model
     *
     * @return the base frame
     */
    public final Object getBaseFrame() {
        return callBaseFrame(argBuilder.clear());
    }

    private final Object callBaseFrame(final ArgumentList args) {
        try {
            return super.getBaseFrame2();
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Sets the base frame without arguments.
     *
     * @return this kinematics
     */
    public final HebiKinematics setBaseFrame() {
        return applyBaseFrame(argBuilder.clear());
    }

    /**
     * Sets the base frame.
     *
     * @return this kinematics
     */
    public final HebiKinematics setBaseFrame(final Object baseFrame) {
        return applyBaseFrame(argBuilder.clear().add(baseFrame));
    }

    private final HebiKinematics applyBaseFrame(final ArgumentList args) {
        try {
            super.setBaseFrame2(args);
            return this;
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Sets the payload without arguments.
     *
     * @return this kinematics
     */
    public final HebiKinematics setPayload() {
        return applyPayload(argBuilder.clear());
    }

    /**
     * Sets the payload.
     *
     * @return this kinematics
     */
    public final HebiKinematics setPayload(final Object mass) {
        return applyPayload(argBuilder.clear().add(mass));
    }

    /**
     * Sets the payload.
     *
     * @return this kinematics
     */
    public final HebiKinematics setPayload(final Object mass, final Object com) {
        return applyPayload(argBuilder.clear().add(mass).add(com));
    }

    /**
     * Sets the payload.
     *
     * @return this kinematics
     */
    public final HebiKinematics setPayload(final Object mass, final Object com, final Object moment) {
        return applyPayload(argBuilder.clear().add(mass).add(com).add(moment));
    }

    /**
     * Sets the payload.
     *
     * @return this kinematics
     */
    public final HebiKinematics setPayload(final Object mass, final Object com, final Object moment, final Object quat) {
        return applyPayload(argBuilder.clear().add(mass).add(com).add(moment).add(quat));
    }

    /**
     * Sets the payload.
     *
     * @return this kinematics
     */
    public final HebiKinematics setPayload(final Object mass, final Object com, final Object moment, final Object quat, final Object smoothing) {
        return applyPayload(argBuilder.clear().add(mass).add(com).add(moment).add(quat).add(smoothing));
    }

    private final HebiKinematics applyPayload(final ArgumentList args) {
        try {
            super.setPayload2(args);
            return this;
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody() {
        return applyBody(argBuilder.clear());
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type) {
        return applyBody(argBuilder.clear().add(type));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass) {
        return applyBody(argBuilder.clear().add(type).add(mass));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax, final Object angleStep) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax).add(angleStep));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax, final Object angleStep, final Object maxVelocity) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax).add(angleStep).add(maxVelocity));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax, final Object angleStep, final Object maxVelocity, final Object stiffness) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax).add(angleStep).add(maxVelocity).add(stiffness));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax, final Object angleStep, final Object maxVelocity, final Object stiffness, final Object damping) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax).add(angleStep).add(maxVelocity).add(stiffness).add(damping));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax, final Object angleStep, final Object maxVelocity, final Object stiffness, final Object damping, final Object torqueMax) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax).add(angleStep).add(maxVelocity).add(stiffness).add(damping).add(torqueMax));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax, final Object angleStep, final Object maxVelocity, final Object stiffness, final Object damping, final Object torqueMax, final Object modelPath) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax).add(angleStep).add(maxVelocity).add(stiffness).add(damping).add(torqueMax).add(modelPath));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax, final Object angleStep, final Object maxVelocity, final Object stiffness, final Object damping, final Object torqueMax, final Object modelPath, final Object axisOffset) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax).add(angleStep).add(maxVelocity).add(stiffness).add(damping).add(torqueMax).add(modelPath).add(axisOffset));
    }

    /**
     * Adds a body to the current model
     *
     * @return this kinematics
     */
    public final HebiKinematics addBody(final Object type, final Object mass, final Object length, final Object trans, final Object rot, final Object angleMin, final Object angleMax, final Object angleStep, final Object maxVelocity, final Object stiffness, final Object damping, final Object torqueMax, final Object modelPath, final Object axisOffset, final Object option) {
        return applyBody(argBuilder.clear().add(type).add(mass).add(length).add(trans).add(rot).add(angleMin).add(angleMax).add(angleStep).add(maxVelocity).add(stiffness).add(damping).add(torqueMax).add(modelPath).add(axisOffset).add(option));
    }

    private final HebiKinematics applyBody(final ArgumentList args) {
        try {
            super.addBody2(args);
            return this;
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics() {
        return callForwardKinematics(argBuilder.clear());
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics(final Object baseAngle) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle));
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics(final Object baseAngle, final Object shoulderAngle) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle));
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle));
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle));
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2));
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3));
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4));
    }

    /**
     * Computes the forward kinematics.
     */
    public final Object getForwardKinematics(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4, final Object wristAngle5) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4).add(wristAngle5));
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK() {
        return callForwardKinematics(argBuilder.clear());
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK(final Object baseAngle) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle));
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK(final Object baseAngle, final Object shoulderAngle) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle));
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle));
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle));
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2));
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3));
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4));
    }

    /**
     * Computes the forward kinematics (short form of getForwardKinematics).
     */
    public final Object getFK(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4, final Object wristAngle5) {
        return callForwardKinematics(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4).add(wristAngle5));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector() {
        return callForwardKinematics(argBuilder.clear().add("EndEffector"));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector(final Object baseAngle) {
        return callForwardKinematics(argBuilder.clear().add("EndEffector").add(baseAngle));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector(final Object baseAngle, final Object shoulderAngle) {
        return callForwardKinematics(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle) {
        return callForwardKinematics(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle) {
        return callForwardKinematics(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2) {
        return callForwardKinematics(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3) {
        return callForwardKinematics(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4) {
        return callForwardKinematics(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4));
    }

    /**
     * Computes the forward kinematics with "EndEffector" as the first argument.
     */
    public final Object getForwardKinematicsEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4, final Object wristAngle5) {
        return callForwardKinematics(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4).add(wristAngle5));
    }

    private final Object callForwardKinematics(final ArgumentList args) {
        try {
            return super.getForwardKinematics2(args);
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian() {
        return callJacobian(argBuilder.clear());
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian(final Object baseAngle) {
        return callJacobian(argBuilder.clear().add(baseAngle));
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian(final Object baseAngle, final Object shoulderAngle) {
        return callJacobian(argBuilder.clear().add(baseAngle).add(shoulderAngle));
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle) {
        return callJacobian(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle));
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle) {
        return callJacobian(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle));
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2) {
        return callJacobian(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2));
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3) {
        return callJacobian(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3));
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4) {
        return callJacobian(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4));
    }

    /**
     * Computes the Jacobian.
     */
    public final Object getJacobian(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4, final Object wristAngle5) {
        return callJacobian(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4).add(wristAngle5));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector() {
        return callJacobian(argBuilder.clear().add("EndEffector"));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector(final Object baseAngle) {
        return callJacobian(argBuilder.clear().add("EndEffector").add(baseAngle));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector(final Object baseAngle, final Object shoulderAngle) {
        return callJacobian(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle) {
        return callJacobian(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle) {
        return callJacobian(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2) {
        return callJacobian(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3) {
        return callJacobian(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4) {
        return callJacobian(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4));
    }

    /**
     * Computes the Jacobian with "EndEffector" as the first argument.
     */
    public final Object getJacobianEndEffector(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4, final Object wristAngle5) {
        return callJacobian(argBuilder.clear().add("EndEffector").add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4).add(wristAngle5));
    }

    private final Object callJacobian(final ArgumentList args) {
        try {
            return super.getJacobian2(args);
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics() {
        return callInverseKinematics(argBuilder.clear());
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location) {
        return callInverseKinematics(argBuilder.clear().add(location));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed, final Object upVector) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed, final Object upVector, final Object angleWeights1) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2, final Object angleWeights3) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2).add(angleWeights3));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2, final Object angleWeights3, final Object angleWeights4) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2).add(angleWeights3).add(angleWeights4));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2, final Object angleWeights3, final Object angleWeights4, final Object angleWeights5) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2).add(angleWeights3).add(angleWeights4).add(angleWeights5));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2, final Object angleWeights3, final Object angleWeights4, final Object angleWeights5, final Object angleWeights6) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2).add(angleWeights3).add(angleWeights4).add(angleWeights5).add(angleWeights6));
    }

    /**
     * Computes the inverse kinematics.
     */
    public final Object getInverseKinematics(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2, final Object angleWeights3, final Object angleWeights4, final Object angleWeights5, final Object angleWeights6, final Object angleWeights7) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2).add(angleWeights3).add(angleWeights4).add(angleWeights5).add(angleWeights6).add(angleWeights7));
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK() {
        return callInverseKinematics(argBuilder.clear());
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK(final Object location) {
        return callInverseKinematics(argBuilder.clear().add(location));
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK(final Object location, final Object seed) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed));
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK(final Object location, final Object seed, final Object upVector) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector));
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK(final Object location, final Object seed, final Object upVector, final Object angleWeights1) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1));
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2));
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2, final Object angleWeights3) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2).add(angleWeights3));
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2, final Object angleWeights3, final Object angleWeights4) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2).add(angleWeights3).add(angleWeights4));
    }

    /**
     * Computes the inverse kinematics (short form of getInverseKinematics).
     */
    public final Object getIK(final Object location, final Object seed, final Object upVector, final Object angleWeights1, final Object angleWeights2, final Object angleWeights3, final Object angleWeights4, final Object angleWeights5) {
        return callInverseKinematics(argBuilder.clear().add(location).add(seed).add(upVector).add(angleWeights1).add(angleWeights2).add(angleWeights3).add(angleWeights4).add(angleWeights5));
    }

    private final Object callInverseKinematics(final ArgumentList args) {
        try {
            return super.getInverseKinematics2(args);
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the gravity compensation joint torques
     */
    public final Object getGravCompTorques() {
        return callGravCompTorques(argBuilder.clear());
    }

    /**
     * Returns the gravity compensation joint torques
     */
    public final Object getGravCompTorques(final Object baseAngle) {
        return callGravCompTorques(argBuilder.clear().add(baseAngle));
    }

    /**
     * Returns the gravity compensation joint torques
     */
    public final Object getGravCompTorques(final Object baseAngle, final Object shoulderAngle) {
        return callGravCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle));
    }

    /**
     * Returns the gravity compensation joint torques
     */
    public final Object getGravCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle) {
        return callGravCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle));
    }

    /**
     * Returns the gravity compensation joint torques
     */
    public final Object getGravCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle) {
        return callGravCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle));
    }

    /**
     * Returns the gravity compensation joint torques
     */
    public final Object getGravCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2) {
        return callGravCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2));
    }

    private final Object callGravCompTorques(final ArgumentList args) {
        try {
            return super.getGravCompTorques2(args);
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques() {
        return callDynamicCompTorques(argBuilder.clear());
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques(final Object baseAngle) {
        return callDynamicCompTorques(argBuilder.clear().add(baseAngle));
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques(final Object baseAngle, final Object shoulderAngle) {
        return callDynamicCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle));
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle) {
        return callDynamicCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle));
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle) {
        return callDynamicCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle));
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2) {
        return callDynamicCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2));
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3) {
        return callDynamicCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3));
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4) {
        return callDynamicCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4));
    }

    /**
     * Returns the dynamics compensation joint torques
     */
    public final Object getDynamicCompTorques(final Object baseAngle, final Object shoulderAngle, final Object elbowAngle, final Object wristAngle1, final Object wristAngle2, final Object wristAngle3, final Object wristAngle4, final Object wristAngle5) {
        return callDynamicCompTorques(argBuilder.clear().add(baseAngle).add(shoulderAngle).add(elbowAngle).add(wristAngle1).add(wristAngle2).add(wristAngle3).add(wristAngle4).add(wristAngle5));
    }

    private final Object callDynamicCompTorques(final ArgumentList args) {
        try {
            return super.getDynamicCompTorques2(args);
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns information about the bodies
     */
    public final Object getBodyInfo() {
        return callBodyInfo(argBuilder.clear());
    }

    private final Object callBodyInfo(final ArgumentList args) {
        try {
            return super.getBodyInfo2();
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    /**
     * Returns information about the joints
     */
    public final Object getJointInfo() {
        return callJointInfo(argBuilder.clear());
    }

    private final Object callJointInfo(final ArgumentList args) {
        try {
            return super.getJointInfo2();
        } catch (final Throwable ex) {
            throw new HebiKinematics$Error(ex);
        } finally {
            args.clear();
        }
    }

    @Override
    public final String toString() {
        try {
            return super.toString();
        } catch (final Throwable ex) {
            System.err.println("Display failed: " + ex.getMessage());
            throw new HebiKinematics$Error(ex);
        }
    }

    private void readObject(final ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        argBuilder = ArgumentList.of(MAX_ARGUMENT_LIST_SIZE);
    }

}
