/*
 * Static argument validators that check a DynamicValue's shape or length and either return its
 * numeric content or throw the error built by argError from the argument index and a description
 * of what was expected. requireTransform copies a 4x4 matrix into a transform supplied by the
 * caller and only prints a warning when the rotation check fails. requireLimitArg checks for two
 * elements before handing the values to requireLimit, which checks for NaN and for ordering.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgUtils.argError;
import static us.galbevio.sdk.lib.MatrixUtils.fillTransform;

public final class ArgParsers {

    /**
     * The caller owns vectResult and gets the same object back, so a parser can reuse one
     * transform across calls; a matrix that fails RotationCheck is still filled and returned after
     * the warning.
     */
    public static cap requireTransform(DynamicValue reader, int index, cap vectResult) {
        if (reader.hasShape(4, 4)) {
            fillTransform(reader.matrixValue(), Check.checkNotNull(vectResult));
            if (!RotationCheck.isRotation(vectResult))
                System.err.println("Warning: transform does not contain a valid SO3 rotation matrix (det != 1)");
        } else {
            throw argError(index, "4x4 homogeneous transform");
        }
        return vectResult;
    }

    static double[] requireXyz(DynamicValue reader, int index) {
        if (reader.hasLength(3)) {
            return reader.vectorValue();
        } else {
            throw argError(index, "xyz vector");
        }
    }

    /**
     * Equal bounds are accepted, so [2 2] passes while [3 1] fails; NaN is rejected first because
     * min > max is false whenever either side is NaN.
     */
    public static double[] requireLimit(double[] limitVector, int index) {
        if (limitVector.length != 2)
            throw argError(index, "[min max] limit");

        final double min = limitVector[0];
        final double max = limitVector[1];
        if (Double.isNaN(min) || Double.isNaN(max))
            throw argError(index, "must not contain NaN");
        if (min > max)
            throw argError(index, "max must be equal or larger to min");
        return limitVector;
    }

    static double[] requireLimitArg(DynamicValue reader, int index) {
        if (reader.hasLength(2))
            return requireLimit(reader.vectorValue(), index);
        else
            throw argError(index, "1x2 limit vector");
    }

    static double[] requireVector(DynamicValue reader, int index, String expectedMessage) {
        if (reader.isVector())
            return reader.vectorValue();
        else
            throw argError(index, expectedMessage);
    }

    static double requireScalar(DynamicValue reader, int index, String expectedMessage) {
        if (reader.isScalar())
            return reader.scalarValue();
        else
            throw argError(index, expectedMessage);
    }

    /**
     * Shared zero-length array handed out for empty inputs, as FrameArgs.readPositions does.
     */
    static final double[] EMPTY = new double[0];

}
