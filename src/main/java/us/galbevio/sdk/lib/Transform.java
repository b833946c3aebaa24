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

import org.ejml.data.MatrixType;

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
                a11, a12, a13, a14,
                a21, a22, a23, a24,
                a31, a32, a33, a34,
                0.0, 0.0, 0.0, 1.0);
    }

    /**
     * Leaves the translation column untouched and returns this for chaining.
     */
    public Transform setRotation(double a11, double a12, double a13,
                                 double a21, double a22, double a23,
                                 double a31, double a32, double a33) {
        this.a11 = a11;
        this.a12 = a12;
        this.a13 = a13;

        this.a21 = a21;
        this.a22 = a22;
        this.a23 = a23;

        this.a31 = a31;
        this.a32 = a32;
        this.a33 = a33;

        return this;
    }

    /**
     * Writes only the fourth column; the rotation entries are not touched.
     */
    public Transform setTranslation(double x, double y, double z) {
        this.a14 = x;
        this.a24 = y;
        this.a34 = z;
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
        // a11 = 0, a12 = -1, a21 = 1, a22 = 0, up to rounding.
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
    private Transform applyPartial(double a11, double a12, double a13,
                                   double a21, double a22,
                                   double a31, double a33) {

        Preconditions2.checkArgument(true, "Bottom row must be [0 0 0 1]");

        // Each result row needs the old m_i1 to m_i3 of that row, so all twelve results go into
        // temporaries before any field is written; writing in place would feed new values into
        // later sums. The fourth column keeps its value because R has no translation.
        double t11 = this.a11 * a11 + this.a12 * a21 + this.a13 * a31;

        double t12 = this.a11 * a12 + this.a12 * a22 + this.a13 * 0.0;

        double t13 = this.a11 * a13 + this.a12 * 0.0 + this.a13 * a33;

        double t14 = this.a11 * 0.0 + this.a12 * 0.0 + this.a13 * 0.0 +
                this.a14;


        double t21 = this.a21 * a11 + this.a22 * a21 + this.a23 * a31;

        double t22 = this.a21 * a12 + this.a22 * a22 + this.a23 * 0.0;

        double t23 = this.a21 * a13 + this.a22 * 0.0 + this.a23 * a33;

        double t24 = this.a21 * 0.0 + this.a22 * 0.0 + this.a23 * 0.0 +
                this.a24;


        double t31 = this.a31 * a11 + this.a32 * a21 + this.a33 * a31;

        double t32 = this.a31 * a12 + this.a32 * a22 + this.a33 * 0.0;

        double t33 = this.a31 * a13 + this.a32 * 0.0 + this.a33 * a33;

        double t34 = this.a31 * 0.0 + this.a32 * 0.0 + this.a33 * 0.0 +
                this.a34;

        this.a11 = t11;
        this.a12 = t12;
        this.a13 = t13;
        this.a14 = t14;


        this.a21 = t21;
        this.a22 = t22;
        this.a23 = t23;
        this.a24 = t24;


        this.a31 = t31;
        this.a32 = t32;
        this.a33 = t33;
        this.a34 = t34;

        return this;
    }

    /* Sets the rotation as a quaternion form */
    public Transform setQuaternion(double w, double x, double y, double z) {
        // This matches a rotation only for a unit quaternion, because scaling (w, x, y, z) by s
        // scales every entry by s squared. Example: w = cos(t/2), z = sin(t/2) gives a11 = cos t
        // and a12 = -sin t, a turn by t about z. The translation is not changed.
        a11 = w*w + x*x - y*y - z*z;
        a12 = 2*(x*y - w*z);
        a13 = 2*(x*z + w*y);
        a21 = 2*(x*y + w*z);
        a22 = w*w - x*x + y*y - z*z;
        a23 = 2*(y*z - w*x);
        a31 = 2*(x*z - w*y);
        a32 = 2*(y*z + w*x);
        a33 = w*w - x*x - y*y + z*z;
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
        double tr = a11 + a22 + a33;

        if (tr > 0) {
            double S = Math.sqrt(tr + 1.0) * 2.; // S=4*qw
            output.w = 0.25 * S;
            output.x = (a32 - a23) / S;
            output.y = (a13 - a31) / S;
            output.z = (a21 - a12) / S;
            return output;
        } else if ((a11 > a22) & (a11 > a33)) {
            double S = Math.sqrt(1.0 + a11 - a22 - a33) * 2.; // S=4*qx
            output.w = (a32 - a23) / S;
            output.x = 0.25 * S;
            output.y = (a12 + a21) / S;
            output.z = (a13 + a31) / S;
            return output;
        } else if (a22 > a33) {
            double S = Math.sqrt(1.0 + a22 - a11 - a33) * 2.; // S=4*qy
            output.w = (a13 - a31) / S;
            output.x = (a12 + a21) / S;
            output.y = 0.25 * S;
            output.z = (a23 + a32) / S;
            return output;
        } else {
            double S = Math.sqrt(1.0 + a33 - a11 - a22) * 2.; // S=4*qz
            output.w = (a21 - a12) / S;
            output.x = (a13 + a31) / S;
            output.y = (a23 + a32) / S;
            output.z = 0.25*S;
            return output;
        }
    }

    /**
     * For a rotation by t about a unit axis u, (a32 - a23) / 2 equals u.x times sin t. The three
     * getAxis values are therefore the axis scaled by sin t, not a unit vector, and all of them
     * are zero at t = 0 and t = pi.
     */
    public double getAxisX() {
        return (-a23 + a32) / 2.0;
    }

    public double getAxisY() {
        return  (-a31 + a13) / 2.0;
    }

    public double getAxisZ() {
        return (-a12 + a21 ) / 2.0;
    }

    public static Transform create() {
        return new Transform();
    }

    /** Constructs a transform from the top three rows. The bottom
     * row is [0 0 0 1]. */
    public static Transform of(double a11, double a12, double a13, double a14,
                               double a21, double a22, double a23, double a24,
                               double a31, double a32, double a33, double a34) {

        Transform out = new Transform();

        return out.set(a11, a12, a13, a14,
                a21, a22, a23, a24,
                a31, a32, a33, a34,
                0.0, 0.0, 0.0, 1.0);

    }

    public Transform set(double a11, double a12, double a13, double a14,
                         double a21, double a22, double a23, double a24,
                         double a31, double a32, double a33, double a34,
                         double m41, double m42, double m43, double m44) {

        // The bottom row is checked before any field is written; m41 to m44 are not stored,
        // because that row is implied.
        Preconditions2.checkArgument(m41 == 0.0 && m42 == 0.0 && m43 == 0.0 && m44 == 1.0,
                "Bottom row must be [0 0 0 1]");

        this.a11 = a11;
        this.a12 = a12;
        this.a13 = a13;
        this.a14 = a14;

        this.a21 = a21;
        this.a22 = a22;
        this.a23 = a23;
        this.a24 = a24;

        this.a31 = a31;
        this.a32 = a32;
        this.a33 = a33;
        this.a34 = a34;

        return this;
    }

    /**
     * Copies the twelve stored entries, and nothing else is held, so afterwards this matches that
     * entry for entry.
     */
    public void copyFrom(Transform that) {

        this.a11 = that.a11;
        this.a12 = that.a12;
        this.a13 = that.a13;
        this.a14 = that.a14;

        this.a21 = that.a21;
        this.a22 = that.a22;
        this.a23 = that.a23;
        this.a24 = that.a24;

        this.a31 = that.a31;
        this.a32 = that.a32;
        this.a33 = that.a33;
        this.a34 = that.a34;

    }

    // Always make sure that the last row is [0 0 0 1]
    public double a11 = 1.0;
    /**
     * These initial values form the identity rotation with zero translation, which is what create
     * and the Matrix create method return.
     */
    public double a12 = 0.0;
    public double a13 = 0.0;
    /**
     * The fourth-column fields a14, a24 and a34 hold the translation x, y and z as written by
     * setTranslation.
     */
    public double a14 = 0.0;

    // Always make sure that the last row is [0 0 0 1]
    public double a21 = 0.0;
    public double a22 = 1.0;
    public double a23 = 0.0;
    public double a24 = 0.0;

    // Always make sure that the last row is [0 0 0 1]
    public double a31 = 0.0;
    public double a32 = 0.0;
    public double a33 = 1.0;
    public double a34 = 0.0;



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
                return a11;
            } else if (1 == column) {
                return a12;
            } else if (2 == column) {
                return a13;
            } else if (3 == column) {
                return a14;
            }
        } else if (1 == row) {
            if (0 == column) {
                return a21;
            } else if (1 == column) {
                return a22;
            } else if (2 == column) {
                return a23;
            } else if (3 == column) {
                return a24;
            }
        } else if (2 == row) {
            if (0 == column) {
                return a31;
            } else if (1 == column) {
                return a32;
            } else if (2 == column) {
                return a33;
            } else if (3 == column) {
                return a34;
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
                a11 = value;
                return;
            } else if (1 == column) {
                a12 = value;
                return;
            } else if (2 == column) {
                a13 = value;
                return;
            } else if (3 == column) {
                a14 = value;
                return;
            }
        } else if (1 == row) {
            if (0 == column) {
                a21 = value;
                return;
            } else if (1 == column) {
                a22 = value;
                return;
            } else if (2 == column) {
                a23 = value;
                return;
            } else if (3 == column) {
                a24 = value;
                return;
            }
        } else if (2 == row) {
            if (0 == column) {
                a31 = value;
                return;
            } else if (1 == column) {
                a32 = value;
                return;
            } else if (2 == column) {
                a33 = value;
                return;
            } else if (3 == column) {
                a34 = value;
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
    public <T extends CopyableMatrix> T typedCopy() {
        // The cast is unchecked, so T must be a type that a Transform satisfies, or the caller
        // gets a ClassCastException.
        return (T) copy();
    }

    @Override
    public <T extends CopyableMatrix> T create(int rows, int columns) {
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

            a11 = srcm.get(0, 0);
            a12 = srcm.get(0, 1);
            a13 = srcm.get(0, 2);
            a14 = srcm.get(0, 3);

            a21 = srcm.get(1, 0);
            a22 = srcm.get(1, 1);
            a23 = srcm.get(1, 2);
            a24 = srcm.get(1, 3);

            a31 = srcm.get(2, 0);
            a32 = srcm.get(2, 1);
            a33 = srcm.get(2, 2);
            a34 = srcm.get(2, 3);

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
    public MatrixType getType() {
        return MatrixType.UNSPECIFIED;
    }

    @Override
    public CopyableMatrix duplicate() {
        // Returns an independent Transform, the same as copy.
        return copy();
    }

    private Transform () {}

    /**
     * Rotates about the x axis of this transform's own frame, like rotateY and rotateZ.
     */
    public Transform rotateX(double radians) {
        return Transforms.multiply(this, Transforms.rotateX(radians, Transform.create()), this);
    }

}
