package us.galbevio.sdk.lib;

import lombok.Generated;

public class GenericJointBody extends ActuatorBase2 {

    public static GenericJointBody createWithCom(TransformMatrix parentPivot, Axis axis, TransformMatrix rotationOffset, double[] cmPose, double endRadius) {
        Check.checkArgument(Check.checkNotNull(cmPose).length == 3, "invalid CoM");

        // center of mass offset
        TransformMatrix offset = TransformMatrix.identity();
        offset.setAll(
                1, 0, 0, (cmPose[0]),
                0, 1, 0, (cmPose[1]),
                0, 0, 1, (cmPose[2]),
                0, 0, 0, 1);

        GenericJointBody body = new GenericJointBody(parentPivot, axis, rotationOffset, offset, 1);
        body.setLength(endRadius);
        return body;
    }

    // Joint with inverted direction
    public static GenericJointBody create(Axis axis) {
        return new GenericJointBody(TransformMatrix.identity(), axis, TransformMatrix.identity(), TransformMatrix.identity(), -1);
    }

    public static GenericJointBody createSimple(Axis axis) {
        return new GenericJointBody(TransformMatrix.identity(), axis, TransformMatrix.identity(), TransformMatrix.identity());
    }

    protected GenericJointBody(TransformMatrix parentFrame, Axis axis, TransformMatrix jointOffset, TransformMatrix baseFrame) {
        this(parentFrame, axis, jointOffset, baseFrame, 1);
    }

    private GenericJointBody(TransformMatrix parentFrame, Axis axis, TransformMatrix jointOffset, TransformMatrix baseFrame, double jointDirection) {
        this.parentFrame = Check.checkNotNull(parentFrame);
        this.jointOffset = Check.checkNotNull(jointOffset);
        this.axis = Check.checkNotNull(axis);
        super.pivot.copyFrom(Check.checkNotNull(baseFrame));
        this.jointDirection = jointDirection;

        // Set the defaults
        setLength(0);
        setPosition(0);
    }

    /**
     * @return joint position in [rad] or [m]
     */
    protected final double getPosition() {
        return position;
    }

    @Override
    @Generated
    public final Axis getAxis() {
        return axis;
    }

    @Override
    public final void setPosition(double angle) {
        if (this.position != angle) {
            this.position = angle;
            computeTransform(super.tip);
        }
    }

    protected void computeTransform(TransformMatrix transform) {
        double value = jointDirection * position * inverseGearRatio;
        TransformMatrix jointTransform;
        switch (axis) {
            // solve for translation if it is a linear axis
            case x:
                jointTransform = RotationCheck.translation(value, 0, 0, rotationFrame);
                break;
            case y:
                jointTransform = RotationCheck.translation(0, value, 0, rotationFrame);
                break;
            case z:
                jointTransform = RotationCheck.translation(0, 0, value, rotationFrame);
                break;
            // solve for rotation if it is a rotational axis
            case rx:
                jointTransform = RotationCheck.rotX(value, rotationFrame);
                break;
            case ry:
                jointTransform = RotationCheck.rotY(value, rotationFrame);
                break;
            case rz:
                jointTransform = RotationCheck.rotZ(value, rotationFrame);
                break;
            default:
                throw new IllegalStateException("unknown axis");
        }
        RotationCheck.multiply(parentFrame, jointTransform, composedFrame);
        RotationCheck.multiply(composedFrame, jointOffset, transform);
    }

    private final TransformMatrix parentFrame;
    private final TransformMatrix composedFrame = TransformMatrix.identity();
    protected final TransformMatrix jointOffset;
    private final Axis axis;
    private final double jointDirection;
    private double inverseGearRatio = 1;
    private double position = Double.NaN;
    /**
     * Holds the transform of the joint motion
     */
    protected final TransformMatrix rotationFrame = TransformMatrix.identity();

    /**
     * Sets the gear ratio; the joint position is divided by it
     *
     * @param gearRatio the gear ratio
     */
    public final void setGearRatio(double gearRatio) {
        Check.checkArgument(Double.isFinite(gearRatio) && gearRatio != 0, "Gear ratio must be finite and non-zero");
        inverseGearRatio = 1.0 / gearRatio;
        computeTransform(super.tip);
    }

}
