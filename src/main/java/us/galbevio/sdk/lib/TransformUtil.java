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
        output.a11 = a.a11 * b.a11 + a.a21 * b.a21 + a.a31 * b.a31;
        output.a12 = a.a11 * b.a12 + a.a21 * b.a22 + a.a31 * b.a32;
        output.a13 = a.a11 * b.a13 + a.a21 * b.a23 + a.a31 * b.a33;
        output.a14 = 0.0;

        output.a21 = a.a12 * b.a11 + a.a22 * b.a21 + a.a32 * b.a31;
        output.a22 = a.a12 * b.a12 + a.a22 * b.a22 + a.a32 * b.a32;
        output.a23 = a.a12 * b.a13 + a.a22 * b.a23 + a.a32 * b.a33;
        output.a24 = 0.0;

        output.a31 = a.a13 * b.a11 + a.a23 * b.a21 + a.a33 * b.a31;
        output.a32 = a.a13 * b.a12 + a.a23 * b.a22 + a.a33 * b.a32;
        output.a33 = a.a13 * b.a13 + a.a23 * b.a23 + a.a33 * b.a33;
        output.a34 = 0.0;
    }

    /**
     * out = R * in, where R is the rotation part of m
     * @param m transform
     * @param in input vector
     * @param out output vector
     */
    public static void transform(Transform m, Vector3 in, Vector3 out) {
        // out.x is written before in.x is read again, so in and out must be different vectors.
        out.x = m.a11 * in.x + m.a12 * in.y + m.a13 * in.z;
        out.y = m.a21 * in.x + m.a22 * in.y + m.a23 * in.z;
        out.z = m.a31 * in.x + m.a32 * in.y + m.a33 * in.z;
    }

}
