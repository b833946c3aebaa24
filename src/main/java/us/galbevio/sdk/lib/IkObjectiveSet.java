/*
 * Combines up to four inverse-kinematics terms into one residual function over the limited joints:
 * joint-limit costs, a tip position, a tip axis and a tip orientation. Each setter stores a target
 * and turns its term on, and clear turns every term off but keeps the stored targets. compute
 * first evaluates the tip transform for the inputs, then each enabled term appends its residuals
 * after the previous one in a fixed order. getOutputCount must add up the same terms in the same
 * way.
 */
package us.galbevio.sdk.lib;

public final class IkObjectiveSet implements ResidualFunction {

    public IkObjectiveSet(JointList joints) {
        this.joints = joints;
        this.jointLimits = new JointLimitCost(joints);
    }

    public final void clear() {
        hasJoints = false;
        hasXyz = false;
        hasAxis = false;
        hasPose = false;
    }

    public final void enableJoints() {
        hasJoints = true;
    }

    public final void setXyzObjective(double x, double y, double z) {
        xyz.setTarget(x, y, z);
        hasXyz = true;
    }

    public final void setAxisObjective(double x, double y, double z) {
        axis.setTipAxis(x, y, z);
        hasAxis = true;
    }

    public final void setPoseObjective(ImuParams pose) {
        orientation.setTarget(pose);
        hasPose = true;
    }

    @Override
    public final int getInputCount() {
        return joints.getLimitedJointCount();
    }

    @Override
    public final int getOutputCount() {
        // Counts exactly the terms compute writes, with the same sizes; for example, joints plus
        // xyz plus pose gives jointCount + 6.
        int count = 0;
        if (hasJoints) count += jointLimits.getResidualCount();
        if (hasXyz) count += 3;
        if (hasAxis) count += 1;
        if (hasPose) count += 3;
        return count;
    }

    @Override
    public final void compute(double[] inputs, double[] outputs) {
        // The shared tipTransform must be updated before any term reads it.
        joints.computeTipTransform(inputs, tipTransform);
        int offset = 0;
        // Joint-limit costs take no offset and always write from index 0, so this term must stay
        // first.
        if (hasJoints) offset += jointLimits.computeResiduals(inputs, outputs);
        if (hasXyz) offset += xyz.writeResiduals(tipTransform, outputs, offset);
        if (hasAxis) offset += axis.computeResidual(tipTransform, outputs, offset);
        if (hasPose) orientation.writeError(tipTransform, outputs, offset);
    }

    private JointList joints;
    private ImuParams tipTransform = ImuParams.identity();

    private final JointLimitCost jointLimits;
    private final XyzObjective xyz = new XyzObjective();
    private final TipAxisObjective axis = new TipAxisObjective();
    private final SO3Objective orientation = new SO3Objective();

    private boolean hasJoints = false;
    private boolean hasXyz = false;
    private boolean hasAxis = false;
    private boolean hasPose = false;

}
