/*
 * Operation that recomputes an axis rotation from a scalar angle. Each update builds a rotation
 * about z, or about y for any other axis, and copies its 3×3 rotation block into the output
 * matrix.
 */
package us.galbevio.sdk.lib;

final class AxisRotationUpdater extends Operation {

    AxisRotationUpdater(AxisRotation rotation, String name, Variable angle, MatrixVariable transform) {
        super(name);
        this.axisRotation = rotation;
        this.angleInput = angle;
        this.matrixOutput = transform;
    }

    private AxisRotation axisRotation;
    private Variable angleInput;
    private MatrixVariable matrixOutput;

    @Override
    public final void update() {
        // The cast relies on AxisRotation.build having required a scalar angle.
        final double angle = ((ScalarVariable) angleInput).getValue();
        MatrixLike tmp = new MatrixLike(axisRotation.axis == 'z'
                ? RotationCheck.rotZ(angle, TransformMatrix.identity())
                : RotationCheck.rotY(angle, TransformMatrix.identity()));
        // The output is sized 3×3 so it fits a rotation block such as moduleFrame(0:2,0:2).
        matrixOutput.matrix.reshape(3, 3, false);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                final double value = tmp.get(i, j);
                matrixOutput.matrix.set(i, j, value);
            }
        }
    }
}
