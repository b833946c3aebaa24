/*
 * Computes robot frames by setting joint angles on a chain and multiplying its base frame by the
 * bodies' frames in order. forwardKinematics and computeFrames first write the given angles into
 * the chain's joints, so the chain keeps the last pose used. FORWARD lists cumulative input-frame
 * products, while BACKWARD puts each body's output frame onto the cumulative inputs of its
 * predecessors. The two scratch transforms are shared by all calls, so one instance serves one
 * thread at a time.
 */
package us.galbevio.sdk.lib;

/**
 * Forward Kinematics Tool
 *
 */
public final class RobotKinematics {

    private final KinematicChain robot;

    // Working frames
    private final Transform tempFrameA = Transform.create();
    private final Transform tempFrameB = Transform.create();

    /**
     * Gives the same end frame as the last FORWARD frame, without filling an array.
     */
    public final Transform forwardKinematics(double[] coordinates, Transform target) {
        setJointPositions(coordinates);

        // Traverse loop - stripped down version of computeFrameList
        int size = robot.getBodyCount();
        Preconditions2.checkArgument(size > 0, "Robot does not have any bodies");
        Transform curr = tempFrameA;
        Transform swap = tempFrameB;

        // Do multiplications into swap location - this allows
        // us to determine the final target by just swapping
        // the variables in each iteration instead of copying
        // values
        Transforms.multiply(robot.getBaseFrame(), robot.getBody(0).getInputFrame(), swap);
        for (int i = 1; i < size; i++) {
            Transform temp = curr;
            curr = swap;
            swap = temp;
            Transforms.multiply(curr, robot.getBody(i).getInputFrame(), swap);
        }
        target.copyFrom(swap);
        return target;

    }


    /**
     * Forward Kinematics - all module frames
     *
     * @param coordinates The joint angles expressed in a vector
     *
     * @param type        Type of frame to compute, i.e. FORWARD or BACKWARD.
     *                    <p>
     *                    FORWARD chains the input frame of every body onto the
     *                    base frame.
     *                    <p>
     *                    BACKWARD places the output frame of every body onto the
     *                    chain of input frames of the preceding bodies.
     *
     * @param frames The output array list in which to dump the frames.
     */
    public final TransformArray computeFrames(int type, double[] coordinates, TransformArray frames) {
        setJointPositions(coordinates);
        computeFrameList(type, frames);
        return frames;
    }


    /**
     * Computes the frame chain from the base frame up to, but excluding,
     * the first joint of the robot.
     *
     * @return frameChain matrix in base plate coordinates
     */
    public final Transform computeFrameChain(Transform frameChain) {
        // Bodies are multiplied up to the first Joint. A chain with no joint therefore yields the
        // full input-frame product, and one that starts with a joint yields just the base frame.
        frameChain.copyFrom(robot.getBaseFrame());
        KinematicBody body;
        int i, iend = robot.getBodyCount();
        for (i = 0; i < iend; i++) {
            body = robot.getBody(i);
            if (body instanceof Joint)
                break;
            // The product goes through tempFrameA because frameChain is also one of its inputs.
            Transforms.multiply(frameChain, body.getInputFrame(), tempFrameA);
            frameChain.copyFrom(tempFrameA);
        }

        return frameChain;
    }


    private void setJointPositions(double[] coordinates) {
        Preconditions2.checkNotNull(coordinates);
        // Coordinates map to joints by joint index, which counts joints only and not other bodies.
        Preconditions2.checkArgument(coordinates.length == robot.getJointCount(), "Dimension mismatch");
        for (int i = 0; i < coordinates.length; i++) {
            setJointPosition(i, coordinates[i]);
        }
    }

    /**
     * Changes one joint without recomputing frames; NumericalJacobian uses this to perturb and
     * restore a single joint.
     */
    void setJointPosition(int jointIndex, double jointPosition) {
        robot.getJoint(jointIndex).setPosition(jointPosition);
    }


    /**
     * Forward Kinematics - all module frames
     *
     * @param type   Type of frame to compute, i.e. FORWARD, BACKWARD.
     *
     * @param frames The output array list in which to dump the frames.
     */
    public final void computeFrameList(int type, TransformArray frames) {
        // Types other than FORWARD and BACKWARD leave frames unchanged.
        switch (type) {
            case Mode.FORWARD:
                computeForwardFrames(robot, frames);
                break;
            case Mode.BACKWARD:
                computeBackwardFrames(robot, frames);
                break;
        }
    }


    private static void computeForwardFrames(KinematicChain robot, TransformArray frames) {
        Transform t;
        int size = robot.getBodyCount();
        // frames always ends with exactly one entry per body, including zero entries for an empty
        // chain.
        frames.setSize(size); // Resize frames if needed

        switch (size) {
            case 0:
                return;
            case 1:
                t = frames.get(0);
                Transforms.multiply(robot.getBaseFrame(),
                        robot.getBody(0).getInputFrame(), t);
                return;
            default:
                t = frames.get(0);
                Transforms.multiply(robot.getBaseFrame(),
                        robot.getBody(0).getInputFrame(), t);
                break;
        }

        KinematicBody body;
        Transform a, b;
        // Each frame builds on the one before: frames[i] = frames[i-1]·input(i).
        for (int i = 1; i < size; i++) {
            body = robot.getBody(i);
            a = frames.get(i - 1);
            b = body.getInputFrame();
            t = frames.get(i);
            Transforms.multiply(a, b, t);
        }
    }

    private static void computeBackwardFrames(KinematicChain robot, TransformArray frames) {
        // The forward pass fills frames with the cumulative input products that the loop below
        // reads.
        computeForwardFrames(robot, frames);

        Transform t;
        int size = robot.getBodyCount();

        switch (size) {
            case 0:
                return;
            case 1:
                t = frames.get(0);
                Transforms.multiply(robot.getBaseFrame(), robot
                        .getBody(0).getOutputFrame(), t);
                return;
            default:
                // Do nothing
        }

        KinematicBody body;
        Transform a, b;
        // The loop runs from the last body down so that frames[i-1] still holds the forward
        // product when frames[i] is overwritten. For three bodies: frames[2] = F1·out2, then
        // frames[1] = F0·out1, then frames[0] = base·out0.
        for (int i = size - 1; i > 0; i--) {
            body = robot.getBody(i);
            a = frames.get(i - 1);
            b = body.getOutputFrame();
            t = frames.get(i);
            Transforms.multiply(a, b, t);
        }

        // frames[0] is replaced last because the loop read it as F0.
        t = frames.get(0);
        Transforms.multiply(robot.getBaseFrame(), robot.getBody(0)
                .getOutputFrame(), t);
    }

    public RobotKinematics(KinematicChain robot) {
        this.robot = Preconditions2.checkNotNull(robot);
    }
}
