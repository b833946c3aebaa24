/*
 * Parses the generator's velocity limits from one argument: a [min max] pair gives one limit, an
 * Nx2 matrix one limit per row, and a HebiKinematics object one limit per joint from its joints'
 * velocity bounds.
 */
package us.galbevio.sdk.lib;

final class VelocityLimitsParser extends ArgParser {

    private VelocityLimit[] limits;

    final VelocityLimit[] getLimits() {
        return limits;
    }

    /**
     * reset runs first, so a failed parse leaves limits null. The first argument is required and
     * becomes the limits, and any option that parseAll passes on afterwards is rejected by
     * setOption.
     */
    final void load(ArgumentList args) {
        reset();
        init(args);
        requireArgument("VelocityLimits");
        limits = parseLimits(nextArg());
        parseAll();
    }

    private VelocityLimit[] parseLimits(DynamicValue arg) {
        if (arg.isNumericArrayOfSize(2)) {
            double[] input = arg.getDoubleArray();
            return new VelocityLimit[]{new VelocityLimit(input[0], input[1])};
        }
        // A matrix needs at least one row and two columns in its first row; row i becomes joint i,
        // so a 3x2 matrix gives three limits.
        if (arg.isNumericMatrix() && arg.getDoubleMatrix().length > 0 && arg.getDoubleMatrix()[0].length == 2) {
            double[][] input = arg.getDoubleMatrix();
            VelocityLimit[] out = new VelocityLimit[input.length];
            for (int joint = 0; joint < out.length; joint++) {
                out[joint] = new VelocityLimit(input[joint][0], input[joint][1]);
            }
            return out;
        }
        if (arg.isOfType(ArmModel.class)) {
            // One limit is made per limited joint, in the order getLimitedJoints returns them,
            // each from that joint's min and max velocity. A model with no limited joints is
            // rejected.
            JointList model = TransformReader.stateOf(arg.getValue()).getArmModel();
            Check.checkArgument(model.getLimitedJointCount() > 0, "Kinematics must contain at least one joint");
            VelocityLimit[] out = new VelocityLimit[model.getLimitedJointCount()];
            int i = 0;
            for (LimitedBody joint : model.getLimitedJoints()) {
                out[i++] = new VelocityLimit(joint.getMinVelocity(), joint.getMaxVelocity());
            }
            return out;
        }
        // Any other argument fails with an error that names this argument's position.
        throw unsupportedArgument(position(), "2xN velocity limit matrix or HebiKinematics object");
    }

    @Override
    protected final void setOption(String option, DynamicValue value) {
        throw unrecognizedParameter(option);
    }

    @Override
    public final void reset() {
        super.reset();
        limits = null;
    }

}
