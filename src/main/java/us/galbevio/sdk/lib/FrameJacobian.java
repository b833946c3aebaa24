/*
 * Builds finite-difference geometric Jacobians, one per frame, from a ForwardKinematics model.
 * Each column comes from nudging one joint position by 1e-6, recomputing every frame, and dividing
 * the change by that step. Both public methods first compute the unperturbed frames into a reused
 * list and size the output to one 6 x numJoints matrix per frame, then fill column i from the i-th
 * perturbation. computeJacobian also re-expresses every frame relative to a chosen base frame
 * before differencing. All scratch lists and transforms are instance fields, so one instance
 * carries shared state from call to call.
 */
package us.galbevio.sdk.lib;

/**
 * Creates a geometric Jacobian from an existing ForwardKinematics base. The input packing order and starting position
 * is as defined in the ForwardKinematics base. The format of the jacobian is
 * {@code <dx,dy,dz,rx,ry,rz>}.
 */
public final class FrameJacobian {

    public FrameJacobian(ForwardKinematics kinematics) {
        // The kinematics object is kept for the instance's lifetime and receives both the full
        // frame computations and the per-joint position nudges.
        this.kinematics = Check.checkNotNull(kinematics);
    }

    /**
     * Computes Jacobians that represent the pose of every frame in the given element list wrt. to
     * the fixed base frame. The jacobian is updated in place.
     * <p/>
     * The Jacobian format is {@code <dx,dy,dz,rx,ry,rz>}.
     *
     * @param chainType elements to process
     * @param x         joint positions
     * @param out       output list. Will be resized and updated in place.
     */
    public final void computeJacobians(ElementType chainType, double[] x, JacobianSeries out) {
        //
        // Differential simulation
        //
        // xd_i = (x_i(q+eps*Iq_j) - x_i(q))/eps
        //
        // leads to a Jacobian:
        //
        // xd_i = Jq_ij Iq_j
        //

        // Use differential forward kinematics to compute the
        // linear and angular velocity of each frame
        final double epsilon = 1e-6;

        // Get original positions
        kinematics.computeFrames(chainType, x, frames);
        // The frame count comes from the unperturbed computation and the joint count from the
        // input array; the perturbed list is later read at the same indices, so both computations
        // must yield the same number of frames.
        final int numFrames = frames.size();
        final int numJoints = x.length;
        out.setSize(numFrames);
        for (int frame = 0; frame < numFrames; frame++) {
            // Each matrix has six rows, three linear then three angular, and one column per joint;
            // the loops below write every cell, so earlier contents do not matter.
            out.get(frame).resize(6, numJoints, false);
        }

        // Simulate by differentiating across each DoF
        for (int i = 0; i < numJoints; i++) {
            // Adjust model wrt. i-th DoF
            final double old = x[i];
            // Only joint i is shifted, and it is set back to its old value before the next column,
            // so each column reflects a single-joint change; the frame call in between is given no
            // position array and works from the positions set through setPosition.
            kinematics.setPosition(i, old + epsilon);
            kinematics.computeFrames(chainType, perturbedFrames);
            kinematics.setPosition(i, old);

            // Compute according to existing Jacobian format
            for (int kk = 0; kk < numFrames; kk++) {
                Jacobian J = out.get(kk);

                Transform frame = frames.get(kk);
                Transform pFrame = perturbedFrames.get(kk);
                // deltaFrame receives the relative transform between the original and perturbed
                // frame; its axis components divided by the step give the angular rate.
                Check.relativeTransform(frame, pFrame, deltaFrame);

                // Forward difference of the translation column: if a14 moves from 0.300000 to
                // 0.3000005 under the 1e-6 step, dx = 0.0000005 / 0.000001 = 0.5.
                double dx = (pFrame.a14 - frame.a14) / epsilon;
                double dy = (pFrame.a24 - frame.a24) / epsilon;
                double dz = (pFrame.a34 - frame.a34) / epsilon;

                deltaVector.x = deltaFrame.getAxisX() / epsilon;
                deltaVector.y = deltaFrame.getAxisY() / epsilon;
                deltaVector.z = deltaFrame.getAxisZ() / epsilon;

                // Rotate the angular velocity by the unperturbed frame
                Check.transformVector(frame, deltaVector, deltaTwist);

                double rx = deltaTwist.x;
                double ry = deltaTwist.y;
                double rz = deltaTwist.z;

                // linear
                J.set(0, i, dx);
                J.set(1, i, dy);
                J.set(2, i, dz);

                // angular
                J.set(3, i, rx);
                J.set(4, i, ry);
                J.set(5, i, rz);
            }

        }
    }

    /**
     * Computes Jacobians that represent the pose of every frame in the given element list wrt. the given
     * base frame index. The jacobian is updated in place.
     * <p/>
     * The jacobian format is {@code <dx,dy,dz,rx,ry,rz>}.
     *
     * @param elements       elements to process
     * @param x              joint positions
     * @param out            output list. will be resized and updated in place
     * @param baseFrameIndex index of the base frame
     */
    public final void computeJacobian(ElementType elements, double[] x, JacobianSeries out, int baseFrameIndex) {
        // Use differential forward kinematics to compute the
        // linear and angular velocity of each frame
        final double epsilon = 1e-6;

        // Get original positions
        kinematics.computeFrames(elements, x, frames);
        final int numFrames = frames.size();
        final int numJoints = x.length;
        // The index is checked only after the frames exist, because the valid range is the number
        // of frames produced: with three frames, 0 to 2 pass and 3 throws.
        Check.checkArgument(baseFrameIndex >= 0 && baseFrameIndex < numFrames, "frame index out of bounds");
        // Alignment rewrites the stored frames in place, so the differences below are taken
        // between frames already expressed relative to the base frame.
        alignFrames(frames, baseFrameIndex);
        out.setSize(numFrames);
        for (int frame = 0; frame < numFrames; frame++) {
            out.get(frame).resize(6, numJoints, false);
        }

        // Simulate by differentiating across each DoF
        for (int i = 0; i < numJoints; i++) {
            // Adjust model wrt. i-th DoF
            final double old = x[i];
            kinematics.setPosition(i, old + epsilon);
            kinematics.computeFrames(elements, perturbedFrames);
            kinematics.setPosition(i, old);
            // The perturbed frames are aligned against their own perturbed base frame rather than
            // the original one, so both sides of each difference are relative to the base in the
            // same configuration.
            alignFrames(perturbedFrames, baseFrameIndex);

            // Compute according to existing Jacobian format
            for (int kk = 0; kk < numFrames; kk++) {
                Jacobian J = out.get(kk);

                Transform frame = frames.get(kk);
                Transform pFrame = perturbedFrames.get(kk);
                Check.relativeTransform(frame, pFrame, deltaFrame);

                double dx = (pFrame.a14 - frame.a14) / epsilon;
                double dy = (pFrame.a24 - frame.a24) / epsilon;
                double dz = (pFrame.a34 - frame.a34) / epsilon;
                deltaVector.x = deltaFrame.getAxisX() / epsilon;
                deltaVector.y = deltaFrame.getAxisY() / epsilon;
                deltaVector.z = deltaFrame.getAxisZ() / epsilon;

                // Rotate the angular velocity by the unperturbed frame
                Check.transformVector(frame, deltaVector, deltaTwist);

                double rx = deltaTwist.x;
                double ry = deltaTwist.y;
                double rz = deltaTwist.z;

                // linear
                J.set(0, i, dx);
                J.set(1, i, dy);
                J.set(2, i, dz);

                // angular
                J.set(3, i, rx);
                J.set(4, i, ry);
                J.set(5, i, rz);
            }

        }
    }

    /**
     * Expresses all frames relative to the base frame
     *
     * @param frames         input and output frames
     * @param baseFrameIndex index to base frame
     */
    private void alignFrames(TransformList frames, int baseFrameIndex) {
        // The full base frame, rotation and translation, is taken as the reference. It is copied out first
        // because the loop also overwrites the base frame itself at baseFrameIndex.
        alignReference.copyFrom(frames.get(baseFrameIndex));
        for (int kk = 0; kk < frames.size(); kk++) {
            Transform frame = frames.get(kk);
            Check.relativeTransform(alignReference, frame, alignTemp);
            // Each result is computed into alignTemp and then copied back, so a frame is never
            // read and written by the same call.
            frame.copyFrom(alignTemp);
        }
    }

    /**
     * Set once in the constructor; both compute methods change its joint positions temporarily
     * while building each column.
     */
    private final ForwardKinematics kinematics;

    // reused data
    private TransformList frames = TransformList.create();
    private TransformList perturbedFrames = TransformList.create();
    private Transform deltaFrame = Transform.identity();
    private Vector3 deltaVector = Vector3.zero();
    private Vector3 deltaTwist = Vector3.zero();
    private Transform alignReference = Transform.identity();
    private Transform alignTemp = Transform.identity();

}
