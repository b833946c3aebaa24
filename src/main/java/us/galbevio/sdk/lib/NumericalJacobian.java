/*
 * Estimates a 6 x nDoF Jacobian for each frame by forward differences. Each joint in turn is
 * nudged by 1e-6, the frame list is recomputed, and the change in every frame fills that joint's
 * column. This relies on computeFrames leaving the chain at the nominal pose, so only the nudged
 * joint differs in each perturbed pass. All buffers are fields reused across calls, and the chain
 * is left at the given coordinates on return.
 */
package us.galbevio.sdk.lib;

/**
 * <p>
 * Numerical Jacobian tool - this class assumes that you have a list of joints
 * with associated coordinates that can be specified in a Double Array.
 * <p>
 * From the final Jacobian matrix, the First 3 rows (0,1,2) represent the
 * linear transformations while the last 3 rows (3,4,5) represent the angular
 * transformations.
 */
public final class NumericalJacobian {

    private final RobotKinematics kinematics;

    /**
     * Frames at the nominal pose; perturbedFrames is refilled for every joint.
     */
    private TransformArray frames = TransformArray.create();
    private TransformArray perturbedFrames = TransformArray.create();
    private Transform deltaFrame = Transform.create();
    private Vector3 linearDelta = Vector3.create();
    private Vector3 angularDelta = Vector3.create();

    private Transform tempFrame = Transform.create();
    private Transform tempFrame2 = Transform.create();
    private Transform scratchFrame = Transform.create();


    /**
     * Computes the associated jacobian matrix relating the task space with the
     * joint space for each frame.
     *
     * @param type        Type of frame to compute, i.e. FORWARD or BACKWARD.
     *
     * @param coordinates Array of start coordinates (these are the start joint
     *                    angles as doubles).
     *
     * @param out         Output list that receives one 6 x n jacobian per frame
     */
    public final void computeJacobian(int type,
                                      double[] coordinates, JacobianArray out) {

        // This also sets every joint to coordinates, which the per-joint loop assumes;
        // computeFrames requires one coordinate per joint.
        kinematics.computeFrames(type, coordinates, frames);
        int frameCount = frames.getSize();
        int nDoF = coordinates.length;
        // One Jacobian per frame, with 6 rows and one column per joint.
        out.setSize(frameCount);
        for (int j = 0; j < frameCount; j++) {
            out.get(j).reshape(6, nDoF, false);
        }

        // The same fixed step is used for every joint. With it, a frame that moves 2e-9 in x gives
        // ax = 0.002.
        double delta = 1.0e-6;
        ComplexDoubleMatrix J;
        Transform baseFrame, perturbedFrame;
        double jointAngle;
        for (int i = 0; i < nDoF; i++) {

            // Set delta coordinate(s) and recompute assembly transforms
            jointAngle = coordinates[i];
            // Only joint i is changed, and it is restored right after the frame pass, so the next
            // column starts again from the nominal pose.
            kinematics.setJointPosition(i, jointAngle + delta);
            kinematics.computeFrameList(type, perturbedFrames);
            kinematics.setJointPosition(i, jointAngle);

            // Compute new frame chain and de-compose into parts
            for (int j = 0; j < frameCount; j++) {
                J = out.get(j);
                baseFrame = frames.get(j);
                perturbedFrame = perturbedFrames.get(j);
                // Rows 0 to 2 use the translation column (a14, a24, a34) as (perturbed − nominal)
                // / delta. deltaFrame combines the nominal and perturbed frames for the angular
                // rows.
                Transforms.invert(baseFrame, scratchFrame);
                TransformUtil.multiply(scratchFrame, perturbedFrame, deltaFrame);

                // Linear part
                final double ax = (perturbedFrame.a14
                        - baseFrame.a14) / delta;
                final double ay = (perturbedFrame.a24
                        - baseFrame.a24) / delta;
                final double az = (perturbedFrame.a34
                        - baseFrame.a34) / delta;


                // The angular rows take deltaFrame's axis values per unit step and pass them
                // through baseFrame with TransformUtil.transform.
                linearDelta.x = deltaFrame.getAxisX() / delta;
                linearDelta.y = deltaFrame.getAxisY() / delta;
                linearDelta.z = deltaFrame.getAxisZ() / delta;
                TransformUtil.transform(baseFrame, linearDelta, angularDelta);

                // Angular part
                final double rx = angularDelta.x;
                final double ry = angularDelta.y;
                final double rz = angularDelta.z;

                // Linear Jacobian
                J.unsafeSet(0, i, ax);
                J.unsafeSet(1, i, ay);
                J.unsafeSet(2, i, az);

                // Set angular Jacobian for axis = i
                J.unsafeSet(3, i, rx);
                J.unsafeSet(4, i, ry);
                J.unsafeSet(5, i, rz);
            }

        }

    }

    /**
     * Works like computeJacobian, except that nominal and perturbed frames are both re-expressed
     * relative to the frame at frameIndex before differencing. Each perturbed list is re-expressed
     * against its own perturbed frame at that index.
     */
    public final void computeJacobianAtFrame(int type,
                                             double[] coordinates, JacobianArray out, int frameIndex) {

        kinematics.computeFrames(type, coordinates, frames);
        int frameCount = frames.getSize();
        int nDoF = coordinates.length;

        // Temporarily transform all frames to this frame and do numerical differencing later
        Preconditions2.checkArgument(frameIndex >= 0 && frameIndex < frameCount, "frame index out of bounds");
        // The index can only be checked after computeFrames, once the frame count is known.
        transformFramesToFrame(frames, frameIndex);

        // Allocate memory
        out.setSize(frameCount);
        for (int j = 0; j < frameCount; j++) {
            out.get(j).reshape(6, nDoF, false);
        }

        double delta = 1.0e-6;
        ComplexDoubleMatrix J;
        Transform baseFrame, perturbedFrame;
        double jointAngle;
        for (int i = 0; i < nDoF; i++) {

            // Set delta coordinate(s) and recompute assembly transforms
            jointAngle = coordinates[i];
            kinematics.setJointPosition(i, jointAngle + delta);
            kinematics.computeFrameList(type, perturbedFrames);
            kinematics.setJointPosition(i, jointAngle);
            // This only rewrites the array and never touches the chain, so it can safely follow
            // the joint restore.
            transformFramesToFrame(perturbedFrames, frameIndex);


            // Compute new frame chain and de-compose into parts
            for (int j = 0; j < frameCount; j++) {
                J = out.get(j);
                baseFrame = frames.get(j);
                perturbedFrame = perturbedFrames.get(j);
                Transforms.invert(baseFrame, scratchFrame);
                TransformUtil.multiply(scratchFrame, perturbedFrame, deltaFrame);

                // Linear part
                final double ax = (perturbedFrame.a14
                        - baseFrame.a14) / delta;
                final double ay = (perturbedFrame.a24
                        - baseFrame.a24) / delta;
                final double az = (perturbedFrame.a34
                        - baseFrame.a34) / delta;


                linearDelta.x = deltaFrame.getAxisX() / delta;
                linearDelta.y = deltaFrame.getAxisY() / delta;
                linearDelta.z = deltaFrame.getAxisZ() / delta;
                TransformUtil.transform(baseFrame, linearDelta, angularDelta);

                // Angular part
                final double rx = angularDelta.x;
                final double ry = angularDelta.y;
                final double rz = angularDelta.z;

                // Linear Jacobian
                J.unsafeSet(0, i, ax);
                J.unsafeSet(1, i, ay);
                J.unsafeSet(2, i, az);

                // Set angular Jacobian for axis = i
                J.unsafeSet(3, i, rx);
                J.unsafeSet(4, i, ry);
                J.unsafeSet(5, i, rz);
            }

        }
    }


    /**
     * Transform all frames so that they are expressed in the given frame index.
     */
    private void transformFramesToFrame(TransformArray frames, int frameIndex) {
        // Express all frames relative to the frame at frameIndex
        Transforms.invert(frames.get(frameIndex), tempFrame);
        // The inverse is taken once before the loop because the frame at frameIndex is itself
        // overwritten partway through.
        for (int i = 0, frameCount = frames.getSize(); i < frameCount; i++) {
            Transform frame = frames.get(i);
            // The product goes to tempFrame2 and is copied back, so a multiply never writes into
            // its own input.
            Transforms.multiply(tempFrame, frame, tempFrame2);

            // copy back
            frame.copyFrom(tempFrame2);
        }
    }


    public NumericalJacobian(RobotKinematics kinematics) {
        this.kinematics = Preconditions2.checkNotNull(kinematics);
    }


}
