/*
 * Joint body rotating about y, with position limits of ±π/2 and fixed velocity, effort and length
 * limits.
 */
package us.galbevio.sdk.lib;

public final class SimpleBody extends GenericJointBody {

    public SimpleBody() {
        // offsetFrame is both the parent frame and the base (pivot) frame. Static fields are
        // initialized before any constructor runs, so both frames are ready here.
        super(offsetFrame, Axis.ry, jointFrame, offsetFrame);

        // Set default config
        setMinPosition(-Math.PI / 2);
        setMaxPosition(Math.PI / 2);
        setMinVelocity(-3.456);
        setMaxVelocity(3.456);
        setMinEffort(-7);
        setMaxEffort(7);
        setLength(0.206);
    }

    // Defined in unit of Meters
    private static final TransformMatrix offsetFrame = RotationCheck.translation(0, 0, 0.0366, TransformMatrix.identity());
    private static final TransformMatrix jointFrame;

    static {
        TransformMatrix jointOffset = RotationCheck.translation(0, 0, 0.0273, TransformMatrix.identity());
        TransformMatrix rotation = RotationCheck.rotZ(-Math.PI / 2, TransformMatrix.identity());
        jointFrame = TransformMatrix.identity();
        // jointFrame is the z translation of 0.0273 multiplied by a -π/2 turn about z, in that
        // order.
        RotationCheck.multiply(jointOffset, rotation, jointFrame);
    }

}
