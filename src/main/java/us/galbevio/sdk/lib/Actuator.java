/*
 * Joint that rotates about z and takes all its configuration from an ActuatorSpecs. The
 * constructor passes frameB and frameA to AxisJoint, sets mass and symmetric velocity and
 * acceleration bounds from the numeric fields, and keeps the housing and output interfaces.
 * computeTransform composes base with the z rotation for the current angle on every update.
 */
package us.galbevio.sdk.lib;

/**
 * Actuators are joints that rotate about their z axis.
 */
public class Actuator extends AxisJoint {

    /**
     * Creates an actuator without position limits
     *
     * @param actuatorSpecsBase The base specifications
     */
    protected Actuator(ActuatorSpecs actuatorSpecsBase) {
        // frameB goes first and frameA last, with the shared identityTransform between them.
        super(actuatorSpecsBase.frameB, Axis.rz, identityTransform, actuatorSpecsBase.frameA);
        setMass(actuatorSpecsBase.depth);
        // Infinite position bounds let the joint turn without limit.
        setMinPosition(Double.NEGATIVE_INFINITY);
        setMaxPosition(Double.POSITIVE_INFINITY);
        // The bounds are symmetric: X5-4 gets velocity ±3.35 from height and acceleration ±7.0
        // from width.
        setMinVelocity(-actuatorSpecsBase.height);
        setMaxVelocity(actuatorSpecsBase.height);
        setMinAcceleration(-actuatorSpecsBase.width);
        setMaxAcceleration(actuatorSpecsBase.width);
        extension = actuatorSpecsBase.sideLength;
        visual = actuatorSpecsBase.assetModel.createInstance();
        this.housingInterface = actuatorSpecsBase.housingInterface;
        this.outputInterface = actuatorSpecsBase.outputInterface;
    }

    @Override
    protected void computeTransform(Transform out) {
        // jointTransform is overwritten with the rotation for the current angle and then
        // multiplied on the right of base.
        Transforms.multiply(base, Transforms.rotateZ(getAngle(), jointTransform), out);
    }

    /**
     * The housing is the side the actuator mounts by; getOwnInterfaceType reports the output it
     * offers.
     */
    @Override
    public MechanicalInterface getInterfaceType() {
        return housingInterface;
    }

    @Override
    public MechanicalInterface getOwnInterfaceType() {
        return outputInterface;
    }

    private final MechanicalInterface housingInterface;
    private final MechanicalInterface outputInterface;
    private final double extension;
    private final static Transform identityTransform = Transform.create();

}
