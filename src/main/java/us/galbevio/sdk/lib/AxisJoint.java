/*
 * Models a single-axis joint (translation along or rotation about x, y or z) whose input frame is
 * recomputed whenever the position changes. The factories build the frames and pass them to the
 * constructors. setPosition scales the angle by direction and the reciprocal gear ratio, builds
 * the axis motion, and chains it between the base and the stored output transform. Transforms are
 * held in fields and reused, so recomputing allocates no new transforms.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;

public class AxisJoint extends AbstractJoint {

    public static AxisJoint create(Transform origin, Axis type, Transform centerOfMass, double[] comTranslation, double mass) {

        // Add some configuration guards
        double[] com = Preconditions2.checkNotNull(comTranslation);
        // Unlike CenterOfMassBody, this requires exactly three components.
        Preconditions2.checkArgument(com.length == 3, "invalid CoM");

        // Make CoM transform
        Transform centerOfMassFrame = Transform.create();
        centerOfMassFrame.set(
                1, 0, 0, com[0],
                0, 1, 0, com[1],
                0, 0, 1, com[2],
                0, 0, 0, 1);

        // Construct and set additional properties
        final AxisJoint joint = new AxisJoint(origin, type, centerOfMass, centerOfMassFrame);
        // The constructor sets mass to zero, so the real mass must be applied afterwards.
        joint.setMass(mass);
        return joint;

    }

    public static AxisJoint createInverted(Axis axis) {
        // Direction -1 negates every motion: angle 0.3 about rz rotates by -0.3.
        return new AxisJoint(Transform.create(), axis, Transform.create(), Transform.create(), -1.0);
    }

    public static AxisJoint createDefault(Axis axis) {
        return new AxisJoint(Transform.create(), axis, Transform.create(), Transform.create());
    }

    protected AxisJoint(Transform base, Axis type, Transform outputFrame, Transform centerOfMass) {
        this(base, type, outputFrame, centerOfMass, 1.0);
    }

    /**
     * The base and outputFrame objects are kept by reference, not copied, so later changes to them
     * show up in the next recomputation.
     */
    private AxisJoint(Transform base, Axis type, Transform outputFrame, Transform centerOfMass, double direction) {
        // Gather and check properties
        this.base = Preconditions2.checkNotNull(base);
        this.outputFrame2 = Preconditions2.checkNotNull(outputFrame);
        axis = Preconditions2.checkNotNull(type);

        // Copy CoM transform to output frame
        this.outputFrame.copyFrom(Preconditions2.checkNotNull(centerOfMass));
        this.direction = direction;

        setMass(0);
        // Angle starts as NaN, and NaN != 0 is true, so this first call always computes the input
        // frame.
        setPosition(0);
    }

    @Override
    public final void setPosition(double angle) {
        // The input frame is recomputed only when the angle changes. A gear ratio set later is
        // applied at once by requireNotNaN.
        if (this.angle != angle) {
            this.angle = angle;
            computeTransform(inputFrame);
        }
    }

    /**
     * @param reduction the actuator output per joint rotation
     */
    public final void requireNotNaN(double reduction) {
        // Rejects NaN, infinities and zero. Zero would make the reciprocal infinite.
        Preconditions2.checkArgument(Double.isFinite(reduction) && reduction != 0, "Gear ratio must be finite and non-zero");
        // Example: reduction 2 gives 0.5, so angle 1.0 moves the axis by 0.5.
        reciprocalGearRatio = 1 / reduction;
        computeTransform(inputFrame);
    }

    protected void computeTransform(Transform dest) {
        // Compute relative motion amount
        final double q = direction * angle * reciprocalGearRatio;

        // Compute relative transform
        Transform jointTransform = null;
        switch (axis) {
            case x:
                jointTransform = Transforms.translate(q, 0, 0, this.jointTransform);
                break;
            case y:
                jointTransform = Transforms.translate(0, q, 0, this.jointTransform);
                break;
            case z:
                jointTransform = Transforms.translate(0, 0, q, this.jointTransform);
                break;
            case rx:
                jointTransform = Transforms.rotateX(q, this.jointTransform);
                break;
            case ry:
                jointTransform = Transforms.rotateY(q, this.jointTransform);
                break;
            case rz:
                jointTransform = Transforms.rotateZ(q, this.jointTransform);
                break;
            default:
                throw new IllegalStateException("unknown axis");
        }

        // jointTransform -> axisTransform -> destination
        Transforms.multiply(base, jointTransform, axisTransform);
        Transforms.multiply(axisTransform, outputFrame2, dest);

    }

    protected final Transform base;

    private Transform outputFrame2;

    @Getter
    private final Axis axis;

    private final double direction;

    private double reciprocalGearRatio = 1;

    @Getter
    private double angle = Double.NaN;

    protected final Transform jointTransform = Transform.create();

    private final Transform axisTransform = Transform.create();

    /**
     * The axis the joint moves along or about, as Joint names it.
     */
    @Override
    public final Axis getFrame() {
        return axis;
    }

}
