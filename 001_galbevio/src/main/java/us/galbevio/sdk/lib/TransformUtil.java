/*
 * Rotation helpers that work on Transform's public fields and use only the 3x3 rotation entries;
 * none applies a translation, and only multiply writes the output's translation, clearing it.
 */
package us.galbevio.sdk.lib;

/**
 * Static helpers that operate on the rotation part of transforms
 * and write into caller-provided outputs to avoid allocations.
 */
public final class TransformUtil {

    /**
     * Sets the rotation part of the output to a rotation of a given
     * angle (in radians) about the z-axis. The top 3x3 part of the matrix
     *
     * [ c -s  0 ]
     * [ s  c  0 ]
     * [ 0  0  1 ]
     *
     * @param radians angle to rotate about the z-axis
     */
    public static Transform rotationZ(double radians, Transform output) {

        double sin = Math.sin(radians);
        double cos = Math.cos(radians);

        // Overwrites only the nine rotation entries, so the output keeps its translation; unlike
        // Transform.rotateZ, nothing is multiplied with the existing rotation.
        return output.setRotation(
                cos, -sin, 0,
                sin, cos, 0,
                0, 0, 1);
    }

    /**
     * Rotation part of output = transpose(a) * b. The translation
     * of the output is set to zero.
     */
    public static void multiply(Transform a, Transform b, Transform output) {
        // Each output entry is written while later sums still read a and b, so output must be a
        // different object from both. For a pure rotation a, transpose(a) is its inverse, so a ==
        // b gives the identity.
        output.m11 = a.m11 * b.m11 + a.m21 * b.m21 + a.m31 * b.m31;
        output.m12 = a.m11 * b.m12 + a.m21 * b.m22 + a.m31 * b.m32;
        output.m13 = a.m11 * b.m13 + a.m21 * b.m23 + a.m31 * b.m33;
        output.m14 = 0.0;

        output.m21 = a.m12 * b.m11 + a.m22 * b.m21 + a.m32 * b.m31;
        output.m22 = a.m12 * b.m12 + a.m22 * b.m22 + a.m32 * b.m32;
        output.m23 = a.m12 * b.m13 + a.m22 * b.m23 + a.m32 * b.m33;
        output.m24 = 0.0;

        output.m31 = a.m13 * b.m11 + a.m23 * b.m21 + a.m33 * b.m31;
        output.m32 = a.m13 * b.m12 + a.m23 * b.m22 + a.m33 * b.m32;
        output.m33 = a.m13 * b.m13 + a.m23 * b.m23 + a.m33 * b.m33;
        output.m34 = 0.0;
    }

    /**
     * out = R * in, where R is the rotation part of m
     * @param m transform
     * @param in input vector
     * @param out output vector
     */
    public static void transform(Transform m, Vector3 in, Vector3 out) {
        // out.x is written before in.x is read again, so in and out must be different vectors.
        out.x = m.m11 * in.x + m.m12 * in.y + m.m13 * in.z;
        out.y = m.m21 * in.x + m.m22 * in.y + m.m23 * in.z;
        out.z = m.m31 * in.x + m.m32 * in.y + m.m33 * in.z;
    }

}
