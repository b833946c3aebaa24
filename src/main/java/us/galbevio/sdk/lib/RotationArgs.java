/*
 * Supplies InverseKinematicsParser with an xyz target, a tip axis, a target orientation, an
 * iteration limit and initial positions; the constructor sets the default iteration limit to 150.
 * The orientation reader accepts either a full 4x4 transform or a 3x3 rotation and writes both
 * into one reusable cap field.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgParsers.requireVector;
import static us.galbevio.sdk.lib.ArgParsers.requireXyz;
import static us.galbevio.sdk.lib.MatrixUtils.fillTransform;

public final class RotationArgs extends InverseKinematicsParser {

    public RotationArgs() {
        this.defaultMaxIterations = 150;
    }

    @Override
    protected final double[] readXyz(ArgReader reader) {
        return requireXyz(reader, index());
    }

    @Override
    protected final double[] readTipAxis(ArgReader reader) {
        return requireXyz(reader, index());
    }

    @Override
    protected final cap readSo3(ArgReader reader) {
        // A 4x4 input is copied whole, including any translation, and a failing rotation check
        // only prints a warning.
        if (reader.hasShape(4, 4)) {
            fillTransform(reader.matrixValue(), rotation);
            if (!RotationCheck.isRotation(rotation))
                System.err.println("Warning: input is not a valid SO3 rotation matrix (det != 1)");
            // The same rotation object is returned on every call, so a later call overwrites what
            // an earlier caller still holds.
            return rotation;

        } else if (reader.hasShape(3, 3)) {
            // embed the 3x3 rotation into a homogeneous transform without translation
            final double[][] values = reader.matrixValue();
            // The rotation fills the upper-left 3x3 block, the translation column is zeroed and
            // the bottom row becomes 0 0 0 1.
            final cap m = rotation;
            Check.checkArgument(values.length == 3 && values[0].length == 3, "Expected 3x3 rotation matrix");
            m.a(
                    values[0][0], values[0][1], values[0][2], 0,
                    values[1][0], values[1][1], values[1][2], 0,
                    values[2][0], values[2][1], values[2][2], 0,
                    0, 0, 0, 1);

            if (!RotationCheck.isRotation(rotation))
                System.err.println("Warning: input is not a valid SO3 rotation matrix (det != 1)");
            return rotation;
        } else {
            throw argError(index(), "3x3 rotation matrix");
        }
    }

    @Override
    protected final int readMaxIterations(ArgReader reader) {
        // The value is truncated before the sign test, so 0.5 fails, 2.7 is accepted as 2 and -3
        // fails.
        if (reader.isScalar() && (int) reader.scalarValue() > 0)
            return (int) reader.scalarValue();
        throw argError(index(), "positive integer value");
    }

    @Override
    protected final double[] readInitialPositions(ArgReader reader) {
        return requireVector(reader, index(), "vector of positions");
    }

    /**
     * Created once per instance through cap.b_5 and refilled by each readSo3 call.
     */
    private final cap rotation = cap.b_5();
}
