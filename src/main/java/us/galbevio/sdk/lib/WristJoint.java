/*
 * Sets up an AxisJoint rotating about ry with fixed offsets, position, velocity and acceleration
 * limits, and mass. tipOffset is a 0.0366 translation along z. axisOffset is a 0.0273 translation
 * along z followed by a -90° turn about Z.
 */
package us.galbevio.sdk.lib;

public final class WristJoint extends AxisJoint {

    /**
     * One static transform serves as the base of every WristJoint; AxisJoint keeps base by
     * reference, so changing it would affect all instances.
     */
    private static final Transform tipOffset = Transforms.translate(0, 0, 0.0366, Transform.create());
    private static final Transform axisOffset;

    static {
        Transform translation = Transforms.translate(0, 0, 0.0273, Transform.create());
        Transform rotation = Transforms.rotateZ(-Math.PI / 2, Transform.create());
        axisOffset = Transform.create();
        // Translation times rotation: the turn about Z is applied in the already translated frame.
        Transforms.multiply(translation, rotation, axisOffset);
    }

    public WristJoint(){
        // tipOffset serves as both base and output frame, and axisOffset is the transform chained
        // after the rotation.
        super(tipOffset, Axis.ry, axisOffset, tipOffset);
        setMinPosition(-Math.PI/2);
        setMaxPosition(Math.PI/2);
        setMinVelocity(-3.456);
        setMaxVelocity(3.456);
        setMinAcceleration(-7);
        setMaxAcceleration(7);
        // Replaces the zero mass that the AxisJoint constructor sets.
        setMass(0.206);
    }
}
