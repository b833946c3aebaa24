/*
 * MatrixView made from a DenseMatrix, which it keeps without copying.
 */
package us.galbevio.sdk.lib;

public final class Matrix3 extends MatrixView {

    private Matrix3(DenseMatrix matrix) {
        super(matrix);
    }

    public static Matrix3 fromMatrix(DenseMatrix matrix) {
        return new Matrix3(matrix);
    }

}
