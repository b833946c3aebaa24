/*
 * Turns one argument into per-joint velocity limits: a two-value vector gives a single limit
 * shared by all joints, a matrix gives one limit per row built from its first two columns, and a
 * kinematics session gives one limit per joint of its initial state; anything else throws with a
 * hint.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.Checks.checkArgument;

final class VelocityLimitParam extends AbstractVelocityLimitTrajectory {

    @Override
    protected final Limit[] computeVelocityLimits(ArgReader arg) {
        // Check for single bound that applies to all joints.
        if(arg.isVectorOfLength(2)) {
            double[] input = arg.readVector();
            // The returned array has length 1 whatever the joint count, so callers apply that one
            // limit to every joint.
            return new Limit[] {Limit.of(input[0], input[1])};
        }

        // Check for limits for each individual joint.
        if (arg.isMatrix()) {
            double[][] input = arg.readMatrix();
            int joints = input.length;
            // Exactly two columns are required; each row gives one limit, e.g. a 3x2 matrix
            // yields 3 limits.
            boolean valid = input[0].length == 2;
            if (valid) {
                Limit[] limits = new Limit[joints];
                for (int joint = 0; joint < limits.length; joint++) {
                    limits[joint] = Limit.of(
                            input[joint][0],
                            input[joint][1]);
                }
                return limits;
            }
        }

        // Check for kinematics object; use the motion bounds
        if (arg.isInstanceOf(KinematicsSession.class)) {
            KinematicsDescription kin = MatrixConverter.getKinematics((KinematicsSession) arg.getValue()).initState();
            checkArgument(kin.getJointCount() > 0, "Kinematics must contain at least one joint");
            Limit[] limits = new Limit[kin.getJointCount()];
            for (int i = 0; i < limits.length; i++) {
                Joint joint = kin.getJoint(i);
                // Each limit's two bounds come from the joint's getMinVelocity and getMaxVelocity
                // values.
                limits[i] = Limit.of(joint.getMinVelocity(), joint.getMaxVelocity());
            }
            return limits;
        }

        throw unsupportedArgument(getArgIndex(), "2xN velocity limit matrix or HebiKinematics object");
    }

}
