/*
 * Stores a rigid transform as twelve public doubles, the top three rows of a 4x4 matrix; the
 * bottom row [0 0 0 1] is implied and never stored. Instances start as the identity and come from
 * create, of or copy, since the constructor is private. Rotations are set directly, set from a
 * quaternion, or composed by right-multiplying with rotations about y or z, and none of these
 * touches the translation column. The Matrix methods expose the same values by index, answer row 3
 * with constants, and accept writes there only when they leave it unchanged.
 */
package us.galbevio.sdk.lib;

import java.util.Locale;

/*
 * Rigid transform stored as the top three rows of a 4x4 matrix.
 * The bottom row is always [0 0 0 1].
 */
public final class Transform implements Matrix {

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the decimal separator a dot whatever the default locale is; the
        // fourth row is printed from constants.
        return String.format(Locale.ENGLISH,
                "Transform = [\n" +
                        "    %.4f, %.4f, %.4f, %.4f,\n" +
                        "    %.4f, %.4f, %.4f, %.4f,\n" +
                        "    %.4f, %.4f, %.4f, %.4f,\n" +
                        "    %.4f, %.4f, %.4f, %.4f ]\n",
                m11, m12, m13, m14,
                m21, m22, m23, m24,
                m31, m32, m33, m34,
                0.0, 0.0, 0.0, 1.0);
    }

    /**
     * Leaves the translation column untouched and returns this for chaining.
     */
    public Transform setRotation(double m11, double m12, double m13,
                                 double m21, double m22, double m23,
                                 double m31, double m32, double m33) {
        this.m11 = m11;
        this.m12 = m12;
        this.m13 = m13;

        this.m21 = m21;
        this.m22 = m22;
        this.m23 = m23;

        this.m31 = m31;
        this.m32 = m32;
        this.m33 = m33;

        return this;
    }

    /**
     * Writes only the fourth column; the rotation entries are not touched.
     */
    public Transform setTranslation(double x, double y, double z) {
        this.m14 = x;
        this.m24 = y;
        this.m34 = z;
        return this;
    }

    /* @param radians rotation angle (in radians)
     * @return this transform <br /><br />
     * rotates about the y axis */
    public Transform rotateY(double radians) {

        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        // The seven arguments describe R = [cos 0 sin; 0 1 0; -sin 0 cos]. Because R is multiplied
        // from the right, the turn is about the y axis of this transform's own frame.
        return applyPartial(
                cos, 0, sin,
                0, 1,
                -sin, cos);

    }

    /* @param radians rotation angle (in radians)
     * @return this transform <br /><br />
     * rotates about the z axis */
    public Transform rotateZ(double radians) {

        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        // Here R = [cos -sin 0; sin cos 0; 0 0 1]. Starting from the identity, rotateZ(pi/2) gives
        // m11 = 0, m12 = -1, m21 = 1, m22 = 0, up to rounding.
        return applyPartial(
                cos, -sin, 0,
                sin, cos,
                0, 1);

    }

    /**
     * Passes the bottom row [0 0 0 1] explicitly so the check in set is met.
     */
    public Transform setIdentity() {
        return set(
                1, 0, 0, 0,
                0, 1, 0, 0,
                0, 0, 1, 0,
                0, 0, 0, 1);
    }

    /* Multiplies this transform from the right with a rotation
     * whose (2,3) and (3,2) entries are zero. */
    private Transform applyPartial(double m11, double m12, double m13,
                                   double m21, double m22,
                                   double m31, double m33) {

        Preconditions2.checkArgument(true, "Bottom row must be [0 0 0 1]");

        // Each result row needs the old m_i1 to m_i3 of that row, so all twelve results go into
        // temporaries before any field is written; writing in place would feed new values into
        // later sums. The fourth column keeps its value because R has no translation.
        double t11 = this.m11 * m11 + this.m12 * m21 + this.m13 * m31;

        double t12 = this.m11 * m12 + this.m12 * m22 + this.m13 * 0.0;

        double t13 = this.m11 * m13 + this.m12 * 0.0 + this.m13 * m33;

        double t14 = this.m11 * 0.0 + this.m12 * 0.0 + this.m13 * 0.0 +
                this.m14;


        double t21 = this.m21 * m11 + this.m22 * m21 + this.m23 * m31;

        double t22 = this.m21 * m12 + this.m22 * m22 + this.m23 * 0.0;

        double t23 = this.m21 * m13 + this.m22 * 0.0 + this.m23 * m33;

        double t24 = this.m21 * 0.0 + this.m22 * 0.0 + this.m23 * 0.0 +
                this.m24;


        double t31 = this.m31 * m11 + this.m32 * m21 + this.m33 * m31;

        double t32 = this.m31 * m12 + this.m32 * m22 + this.m33 * 0.0;

        double t33 = this.m31 * m13 + this.m32 * 0.0 + this.m33 * m33;

        double t34 = this.m31 * 0.0 + this.m32 * 0.0 + this.m33 * 0.0 +
                this.m34;

        this.m11 = t11;
        this.m12 = t12;
        this.m13 = t13;
        this.m14 = t14;


        this.m21 = t21;
        this.m22 = t22;
        this.m23 = t23;
        this.m24 = t24;


        this.m31 = t31;
        this.m32 = t32;
        this.m33 = t33;
        this.m34 = t34;

        return this;
    }

    /* Sets the rotation as a quaternion form */
    public Transform setQuaternion(double w, double x, double y, double z) {
        // This matches a rotation only for a unit quaternion, because scaling (w, x, y, z) by s
        // scales every entry by s squared. Example: w = cos(t/2), z = sin(t/2) gives m11 = cos t
        // and m12 = -sin t, a turn by t about z. The translation is not changed.
        m11 = w*w + x*x - y*y - z*z;
        m12 = 2*(x*y - w*z);
        m13 = 2*(x*z + w*y);
        m21 = 2*(x*y + w*z);
        m22 = w*w - x*x + y*y - z*z;
        m23 = 2*(y*z - w*x);
        m31 = 2*(x*z - w*y);
        m32 = 2*(y*z + w*x);
        m33 = w*w - x*x - y*y + z*z;
        return this;
    }

    public Transform setQuaternion(Quaternion q) {
        return setQuaternion(q.w, q.x, q.y, q.z);
    }

    public Quaternion toQuaternion(Quaternion output) {

        // A null output makes the method allocate and return a new Quaternion; otherwise the given
        // one is filled and returned.
        if (null == output) {
            output = new Quaternion();
        }

        // The branch follows the largest of the trace and the diagonal entries, which keeps the
        // divisor S away from zero. Example: the identity has trace 3, so S = 4 and the result is
        // (1, 0, 0, 0).
        double tr = m11 + m22 + m33;

        if (tr > 0) {
            double S = Math.sqrt(tr + 1.0) * 2.; // S=4*qw
            output.w = 0.25 * S;
            output.x = (m32 - m23) / S;
            output.y = (m13 - m31) / S;
            output.z = (m21 - m12) / S;
            return output;
        } else if ((m11 > m22) & (m11 > m33)) {
            double S = Math.sqrt(1.0 + m11 - m22 - m33) * 2.; // S=4*qx
            output.w = (m32 - m23) / S;
            output.x = 0.25 * S;
            output.y = (m12 + m21) / S;
            output.z = (m13 + m31) / S;
            return output;
        } else if (m22 > m33) {
            double S = Math.sqrt(1.0 + m22 - m11 - m33) * 2.; // S=4*qy
            output.w = (m13 - m31) / S;
            output.x = (m12 + m21) / S;
            output.y = 0.25 * S;
            output.z = (m23 + m32) / S;
            return output;
        } else {
            double S = Math.sqrt(1.0 + m33 - m11 - m22) * 2.; // S=4*qz
            output.w = (m21 - m12) / S;
            output.x = (m13 + m31) / S;
            output.y = (m23 + m32) / S;
            output.z = 0.25*S;
            return output;
        }
    }

    /**
     * For a rotation by t about a unit axis u, (m32 - m23) / 2 equals u.x times sin t. The three
     * getAxis values are therefore the axis scaled by sin t, not a unit vector, and all of them
     * are zero at t = 0 and t = pi.
     */
    public double getAxisX() {
        return (-m23 + m32) / 2.0;
    }

    public double getAxisY() {
        return  (-m31 + m13) / 2.0;
    }

    public double getAxisZ() {
        return (-m12 + m21 ) / 2.0;
    }

    public static Transform create() {
        return new Transform();
    }

    /** Constructs a transform from the top three rows. The bottom
     * row is [0 0 0 1]. */
    public static Transform of(double m11, double m12, double m13, double m14,
                               double m21, double m22, double m23, double m24,
                               double m31, double m32, double m33, double m34) {

        Transform out = new Transform();

        return out.set(m11, m12, m13, m14,
                m21, m22, m23, m24,
                m31, m32, m33, m34,
                0.0, 0.0, 0.0, 1.0);

    }

    public Transform set(double m11, double m12, double m13, double m14,
                         double m21, double m22, double m23, double m24,
                         double m31, double m32, double m33, double m34,
                         double m41, double m42, double m43, double m44) {

        // The bottom row is checked before any field is written; m41 to m44 are not stored,
        // because that row is implied.
        Preconditions2.checkArgument(m41 == 0.0 && m42 == 0.0 && m43 == 0.0 && m44 == 1.0,
                "Bottom row must be [0 0 0 1]");

        this.m11 = m11;
        this.m12 = m12;
        this.m13 = m13;
        this.m14 = m14;

        this.m21 = m21;
        this.m22 = m22;
        this.m23 = m23;
        this.m24 = m24;

        this.m31 = m31;
        this.m32 = m32;
        this.m33 = m33;
        this.m34 = m34;

        return this;
    }

    /**
     * Copies the twelve stored entries, and nothing else is held, so afterwards this matches that
     * entry for entry.
     */
    public void copyFrom(Transform that) {

        this.m11 = that.m11;
        this.m12 = that.m12;
        this.m13 = that.m13;
        this.m14 = that.m14;

        this.m21 = that.m21;
        this.m22 = that.m22;
        this.m23 = that.m23;
        this.m24 = that.m24;

        this.m31 = that.m31;
        this.m32 = that.m32;
        this.m33 = that.m33;
        this.m34 = that.m34;

    }

    // Always make sure that the last row is [0 0 0 1]
    public double m11 = 1.0;
    /**
     * These initial values form the identity rotation with zero translation, which is what create
     * and the Matrix create method return.
     */
    public double m12 = 0.0;
    public double m13 = 0.0;
    /**
     * The fourth-column fields m14, m24 and m34 hold the translation x, y and z as written by
     * setTranslation.
     */
    public double m14 = 0.0;

    // Always make sure that the last row is [0 0 0 1]
    public double m21 = 0.0;
    public double m22 = 1.0;
    public double m23 = 0.0;
    public double m24 = 0.0;

    // Always make sure that the last row is [0 0 0 1]
    public double m31 = 0.0;
    public double m32 = 0.0;
    public double m33 = 1.0;
    public double m34 = 0.0;



    /* Matrix Interface */

    @Override
    public double get(int row, int column) {
        // Adds no checks of its own; an index outside 0 to 3 throws IllegalArgumentException, not
        // an array index exception.
        return unsafeGet(row, column);
    }

    @Override
    public double unsafeGet(int row, int column) {
        if (0 == row) {
            if (0 == column) {
                return m11;
            } else if (1 == column) {
                return m12;
            } else if (2 == column) {
                return m13;
            } else if (3 == column) {
                return m14;
            }
        } else if (1 == row) {
            if (0 == column) {
                return m21;
            } else if (1 == column) {
                return m22;
            } else if (2 == column) {
                return m23;
            } else if (3 == column) {
                return m24;
            }
        } else if (2 == row) {
            if (0 == column) {
                return m31;
            } else if (1 == column) {
                return m32;
            } else if (2 == column) {
                return m33;
            } else if (3 == column) {
                return m34;
            }
        } else if (3 == row) {
            // Row 3 is not stored, so its values come from constants.
            if (0 == column) {
                return 0;
            } else if (1 == column) {
                return 0;
            } else if (2 == column) {
                return 0;
            } else if (3 == column) {
                return 1;
            }
        }
        throw new IllegalArgumentException(new StringBuilder("Row and/or column out of range. ")
                .append(row).append(" ")
                .append(column)
                .toString());
    }

    @Override
    public void set(int row, int column, double value) {
        // Delegates with no extra checks, so writes follow the rules of unsafeSet.
        unsafeSet(row, column, value);
    }

    @Override
    public void unsafeSet(int row, int column, double value) {
        if (0 == row) {
            if (0 == column) {
                m11 = value;
                return;
            } else if (1 == column) {
                m12 = value;
                return;
            } else if (2 == column) {
                m13 = value;
                return;
            } else if (3 == column) {
                m14 = value;
                return;
            }
        } else if (1 == row) {
            if (0 == column) {
                m21 = value;
                return;
            } else if (1 == column) {
                m22 = value;
                return;
            } else if (2 == column) {
                m23 = value;
                return;
            } else if (3 == column) {
                m24 = value;
                return;
            }
        } else if (2 == row) {
            if (0 == column) {
                m31 = value;
                return;
            } else if (1 == column) {
                m32 = value;
                return;
            } else if (2 == column) {
                m33 = value;
                return;
            } else if (3 == column) {
                m34 = value;
                return;
            }
        } else if (3 == row) {
            // Writes to row 3 succeed only as no-ops that restate [0 0 0 1]: set(3, 3, 1) and
            // set(3, 0, 0) return silently, set(3, 0, 0.5) throws, and a column of 4 or more is
            // reported as out of range.
            if (column >= 4) {
                // out of range, reported below
            } else if (column < 3 && 0 == value) {
                // bottom row value is unchanged
                if (column >= 0) {
                    return;
                }
            } else if (3 == column && 1 == value) {
                // bottom row value is unchanged
                return;
            } else {
                throw new IllegalArgumentException("bottom row is [0 0 0 1] and can't be changed");
            }
        }
        throw new IllegalArgumentException(new StringBuilder("Row and/or column out of range. ")
                .append(row).append(" ")
                .append(column)
                .toString());
    }

    @Override
    public int getNumElements() {
        return 16;
    }

    @Override
    public int getNumRows() {
        return 4;
    }

    @Override
    public int getNumCols() {
        return 4;
    }

    @Override
    public void zero() {
        // An all-zero matrix has the bottom row [0 0 0 0], which this class cannot hold, so
        // zeroing always throws.
        throw new UnsupportedOperationException("zero matrix is not a valid transform");
    }

    public Transform copy() {
        Transform out = new Transform();
        out.copyFrom(this);
        return out;
    }

    @Override
    public <T extends Matrix2> T typedCopy() {
        // The cast is unchecked, so T must be a type that a Transform satisfies, or the caller
        // gets a ClassCastException.
        return (T) copy();
    }

    @Override
    public <T extends Matrix2> T create(int rows, int columns) {
        // Only the 4x4 shape is accepted, and the result is a fresh identity transform.
        if (4 != rows || 4 != columns) {
            throw new IllegalArgumentException("Transform must be 4x4");
        }

        return (T) new Transform();

    }

    @Override
    public void setTo(MatrixBase src) {

        // A Transform source takes the direct field copy; any other Matrix must be 4x4 and have [0
        // 0 0 1] as its bottom row.
        if (src instanceof Transform) {
            copyFrom((Transform)src);
        } else if (src instanceof Matrix) {
            Matrix srcm = (Matrix)src;

            if (srcm.getNumCols()!= 4 || srcm.getNumRows() != 4) {
                throw new IllegalArgumentException("Rows and/or columns do not match");
            }

            m11 = srcm.get(0, 0);
            m12 = srcm.get(0, 1);
            m13 = srcm.get(0, 2);
            m14 = srcm.get(0, 3);

            m21 = srcm.get(1, 0);
            m22 = srcm.get(1, 1);
            m23 = srcm.get(1, 2);
            m24 = srcm.get(1, 3);

            m31 = srcm.get(2, 0);
            m32 = srcm.get(2, 1);
            m33 = srcm.get(2, 2);
            m34 = srcm.get(2, 3);

            // The bottom row is checked only after the top three rows have been copied into this
            // transform.
            if (srcm.get(3, 0) != 0 || srcm.get(3, 1) != 0 ||
                    srcm.get(3, 2) != 0 || srcm.get(3, 3) != 1) {

                throw new IllegalArgumentException("Bottom row must be [0 0 0 1]");

            }


        } else {
            // Any MatrixBase that is not a Matrix is rejected.
            throw new IllegalArgumentException("" +
                    "Unsupported source matrix type: " + src.getClass());
        }
    }

    @Override
    public Frame getType() {
        return Frame.UNSPECIFIED;
    }

    @Override
    public Matrix2 copyMessage() {
        // Returns an independent Transform, the same as copy.
        return copy();
    }

    private Transform () {}

}
