/*
 * Builds and combines rigid transforms held in Transform's a11..a34 fields: a 3x3 rotation block
 * plus a translation column a14, a24, a34. The component builders overwrite both parts of the
 * caller's out instance and return it, so calls chain without allocation; halfTurn and translation
 * allocate a fresh Transform instead. multiply composes two transforms, invert undoes a rigid one,
 * and isRotation tests the rotation block for being proper and orthonormal.
 */
package us.galbevio.sdk.lib;

import com.google.common.math.DoubleMath;

public final class Transforms {

    // Common transforms

    public static Transform halfTurn() {
        return rotateZ(Math.PI, Transform.create());
    }

    public static Transform translation(double x, double y, double z) {
        return translate(x, y, z, Transform.create());
    }

    // Component transforms

    public static Transform rotateX(final double rad, Transform out) {
        // Right-handed rotation about x; for rad = PI/2, s = 1 and c = 0, so the y axis (0, 1, 0)
        // maps to (0, 0, 1).
        final double s = Math.sin(rad), c = Math.cos(rad);
        return out.setRotation(
                1, 0, 0,
                0, c, -s,
                0, s, c)
                .setTranslation(0, 0, 0);
    }

    public static Transform rotateY(final double rad, Transform out) {
        // Here +s sits top-right, so for rad = PI/2 the z axis (0, 0, 1) maps to (1, 0, 0).
        final double s = Math.sin(rad), c = Math.cos(rad);
        return out.setRotation(
                c, 0, s,
                0, 1, 0,
                -s, 0, c)
                .setTranslation(0, 0, 0);
    }

    public static Transform rotateZ(final double rad, Transform out) {
        return TransformUtil.rotationZ(rad, out).setTranslation(0, 0, 0);
    }

    public static Transform translate(final double x, final double y, final double z, Transform out) {
        return out.setTranslation(x, y, z)
                .setRotation(
                        1, 0, 0,
                        0, 1, 0,
                        0, 0, 1);
    }

    // Math

    public static Transform multiply(Transform A, Transform B, Transform out) {
        // Rotation is A's times B's; translation is A's rotation applied to B's translation plus
        // A's, so B acts first. All values go to locals before out is written, so out may be A or
        // B.
        final double m11 = A.a11 * B.a11 + A.a12 * B.a21 + A.a13 * B.a31;
        final double m12 = A.a11 * B.a12 + A.a12 * B.a22 + A.a13 * B.a32;
        final double m13 = A.a11 * B.a13 + A.a12 * B.a23 + A.a13 * B.a33;
        final double m14 = A.a11 * B.a14 + A.a12 * B.a24 + A.a13 * B.a34 + A.a14;
        final double m21 = A.a21 * B.a11 + A.a22 * B.a21 + A.a23 * B.a31;
        final double m22 = A.a21 * B.a12 + A.a22 * B.a22 + A.a23 * B.a32;
        final double m23 = A.a21 * B.a13 + A.a22 * B.a23 + A.a23 * B.a33;
        final double m24 = A.a21 * B.a14 + A.a22 * B.a24 + A.a23 * B.a34 + A.a24;
        final double m31 = A.a31 * B.a11 + A.a32 * B.a21 + A.a33 * B.a31;
        final double m32 = A.a31 * B.a12 + A.a32 * B.a22 + A.a33 * B.a32;
        final double m33 = A.a31 * B.a13 + A.a32 * B.a23 + A.a33 * B.a33;
        final double m34 = A.a31 * B.a14 + A.a32 * B.a24 + A.a33 * B.a34 + A.a34;

        out.a11 = m11;
        out.a12 = m12;
        out.a13 = m13;
        out.a14 = m14;
        out.a21 = m21;
        out.a22 = m22;
        out.a23 = m23;
        out.a24 = m24;
        out.a31 = m31;
        out.a32 = m32;
        out.a33 = m33;
        out.a34 = m34;

        return out;
    }

    /**
     * Uses the transpose as the inverse rotation, which holds only for an orthonormal block;
     * translation becomes -R^T t, e.g. (1, 2, 3) inverts to (-1, -2, -3). out must differ from in,
     * since entries are overwritten before their mirrored partners are read.
     */
    public static boolean invert(Transform in, Transform out) {
        // Inverse rotation
        out.a11 = in.a11;
        out.a12 = in.a21;
        out.a13 = in.a31;
        out.a21 = in.a12;
        out.a22 = in.a22;
        out.a23 = in.a32;
        out.a31 = in.a13;
        out.a32 = in.a23;
        out.a33 = in.a33;

        // Inverse translation
        final double x = -in.a14;
        final double y = -in.a24;
        final double z = -in.a34;
        out.a14 = x * out.a11 + y * out.a12 + z * out.a13;
        out.a24 = x * out.a21 + y * out.a22 + z * out.a23;
        out.a34 = x * out.a31 + y * out.a32 + z * out.a33;

        return true;
    }

    public static boolean isRotation(Transform in) {
        // Determinant within 1e-5 of 1 rejects reflections and scaled matrices.
        if (!MathUtil.approxEquals(in.a11 * (in.a22 * in.a33 - in.a23 * in.a32) - in.a12 * (in.a21 * in.a33 - in.a23 * in.a31) + in.a13 * (in.a21 * in.a32 - in.a31 * in.a22), 1.0, 1e-5))
            return false;

        double r11 = in.a11 * in.a11 + in.a12 * in.a12 + in.a13 * in.a13;
        double r12 = in.a11 * in.a21 + in.a12 * in.a22 + in.a13 * in.a23;
        double r13 = in.a11 * in.a31 + in.a12 * in.a32 + in.a13 * in.a33;
        double r21 = in.a21 * in.a11 + in.a22 * in.a12 + in.a23 * in.a13;
        double r22 = in.a21 * in.a21 + in.a22 * in.a22 + in.a23 * in.a23;
        double r23 = in.a21 * in.a31 + in.a22 * in.a32 + in.a23 * in.a33;
        double r31 = in.a31 * in.a11 + in.a32 * in.a12 + in.a33 * in.a13;
        double r32 = in.a31 * in.a21 + in.a32 * in.a22 + in.a33 * in.a23;
        double r33 = in.a31 * in.a31 + in.a32 * in.a32 + in.a33 * in.a33;

        // r holds R times its transpose; with 1 minus each diagonal entry it measures the distance
        // from identity, and its Frobenius norm must be at most 1e-5.
        r11 = 1 - r11;
        r22 = 1 - r22;
        r33 = 1 - r33;

        return Math.sqrt(r11 * r11 + r12 * r12 + r13 * r13 + r21 * r21 + r22 * r22 + r23 * r23 + r31 * r31 + r32 * r32 + r33 * r33) <= 1e-5;
    }

    public static DenseMatrixView toMatrix(Transform in) {
        return DenseMatrixView.fromMatrix(new DenseMatrix(in));
    }

}
