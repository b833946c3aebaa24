/*
 * MatrixView made from a DenseMatrix, which it keeps without copying.
 */
package us.galbevio.sdk.lib;

public final class DenseMatrixView extends MatrixView {

    private DenseMatrixView(DenseMatrix matrix) {
        super(matrix);
    }

    public static DenseMatrixView fromMatrix(DenseMatrix matrix) {
        return new DenseMatrixView(matrix);
    }

}
