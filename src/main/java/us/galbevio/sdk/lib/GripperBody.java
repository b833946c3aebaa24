/*
 * Gripper body with fixed geometry: the pivot is at the housing frame, and the tip is housing
 * times output, a pure z translation of 0.0366 + 0.06858 = 0.10518.
 */
package us.galbevio.sdk.lib;

public final class GripperBody extends Body {

    private static TransformMatrix housingFrame = RotationCheck.translation(0, 0, 0.0366, TransformMatrix.identity());
    private static TransformMatrix outputFrame = RotationCheck.translation(0, 0, 0.06858, TransformMatrix.identity());

    private static TransformMatrix restFrame = TransformMatrix.identity();

    static {
        // Runs after the fields above are initialized, because static initializers run in textual
        // order.
        RotationCheck.multiply(housingFrame, outputFrame, restFrame);
    }

    public GripperBody() {
        setLength(0.212);

        pivot.copyFrom(housingFrame);
        tip.copyFrom(restFrame);
    }

}
