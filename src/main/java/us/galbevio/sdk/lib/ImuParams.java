/*
 * 4x4 homogeneous transform stored row-major in a 16-element array, with the bottom row fixed at 0
 * 0 0 1. The factories build identity or a z translation through set, copies clone the array, and
 * reshape refuses any shape but 4x4. The rotation getters read off-diagonal entries of the
 * upper-left 3x3 block.
 */
package us.galbevio.sdk.lib;

public final class ImuParams extends DenseMatrix {

    /**
     * x = -Y + Z
     */
    public final double getRotationX() {
        // Takes half the difference of the two mirrored entries, so the result is 0 whenever they
        // are equal, as in the identity.
        return (-get(1, 2) + get(2, 1)) / 2.0;
    }

    /**
     * y = -Z + X
     */
    public final double getRotationY() {
        return (-get(2, 0) + get(0, 2)) / 2.0;
    }

    /**
     * z = -X + Y
     */
    public final double getRotationZ() {
        return (-get(0, 1) + get(1, 0)) / 2.0;
    }

    public static ImuParams identity() {
        return translationZ(0);
    }

    public static ImuParams translationZ(double z) {
        // A fresh zeroed array is filled entirely by set, so translationZ(2), for example, differs
        // from identity only at element (2,3).
        return new ImuParams(new double[16]).set(
                1, 0, 0, 0, // first row
                0, 1, 0, 0, // second row
                0, 0, 1, z, // third row with z translation
                0, 0, 0, 1 // end row
        );
    }

    /**
     * Sets all elements in row-major order, with a check that the
     * bottom row is [0 0 0 1].
     *
     * @param m00 Element (0,0)
     * @param m01 Element (0,1)
     * @param m02 Element (0,2) ...
     * @return this transform
     */
    public final ImuParams set(double m00, double m01, double m02, double m03,
            double m10, double m11, double m12, double m13,
            double m20, double m21, double m22, double m23,
            double m30, double m31, double m32, double m33) {

        Check.checkArgument((m30 == 0.0 && m31 == 0.0 && m32 == 0.0 && m33 == 1.0), "Bottom row must be [0 0 0 1]");
        data[0] = m00;
        data[1] = m01;
        data[2] = m02;
        data[3] = m03;
        data[4] = m10;
        data[5] = m11;
        data[6] = m12;
        data[7] = m13;
        data[8] = m20;
        data[9] = m21;
        data[10] = m22;
        data[11] = m23;
        // These are written as constants because the check above has already required the
        // arguments to equal them.
        data[12] = 0;
        data[13] = 0;
        data[14] = 0;
        data[15] = 1;
        return this;

    }

    @Override
    public final int size() {
        return 16;
    }

    @Override
    public final int getNumRows() {
        return 4;
    }

    @Override
    public final int getNumCols() {
        return 4;
    }

    @Override
    public final void reshape(int numRows, int numCols) {
        // The matching 4x4 shape is accepted and changes nothing.
        if (numRows != 4 || numCols != 4) {
            throw new ShapeException("Homogeneous transform cannot be reshaped");
        }
    }

    private ImuParams copyTransform() {
        return new ImuParams(this.getData().clone());
    }

    private ImuParams(double[] array) {
        if (array.length != 16) {
            throw new ShapeException("Expected 4x4 data");
        }
        // The array is used as the backing store exactly as given, which is why copyTransform
        // clones it before constructing.
        this.data = array;
        this.numCols = 4;
        this.numRows = 4;
    }

    @Override
    public final DenseMatrix copy() {
        return copyTransform();
    }

    @Override
    public final MatrixBase copyMatrix() {
        return copyTransform();
    }

}
