/*
 * Provides the same operations for double-precision complex matrices. multiply and transpose
 * dispatch to dedicated routines when MatrixTypes.isOptimizable accepts the first matrix and to
 * DenseOps otherwise, while solve always goes to DenseOps. Every method casts its arguments to
 * ComplexDoubleMatrix, and the class keeps no state.
 */
package us.galbevio.sdk.lib;

/**
 * Dense matrix operations defined for ComplexDoubleMatrix
 */
public final class DoubleComplexMatrixOps implements FloatComplexOps {

    @Override
    public final boolean hasNonFinite(final CopyableMatrix m)
    {
        final DataMatrix matrix = (ComplexDoubleMatrix)m;
        final int len = matrix.length();
        // Checks every stored double, real and imaginary parts alike; an empty matrix yields
        // false.
        for (int i = 0; i < len; i++) {
            final double value = matrix.data[i];
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean solve(CopyableMatrix a, CopyableMatrix b)
    {
        final ComplexDoubleMatrix A = (ComplexDoubleMatrix) a;
        final ComplexDoubleMatrix B = (ComplexDoubleMatrix) b;
        return DenseOps.solve(A, B);
    }

    @Override
    public final void multiply(final CopyableMatrix a, final CopyableMatrix b, final CopyableMatrix c)
    {
        final ComplexDoubleMatrix A = (ComplexDoubleMatrix) a;
        final ComplexDoubleMatrix B = (ComplexDoubleMatrix) b;
        final ComplexDoubleMatrix C = (ComplexDoubleMatrix) c;

        if (MatrixTypes.isOptimizable(A)) {
            final DoubleMatrix out = EigenOptions.allocate(C, A, A.numRows, B.numCols);
            // checkDistinct rejects an out that is a or b, since both factors are still read while
            // the product is written.
            EigenOptions.checkDistinct(A, out);
            EigenOptions.checkDistinct(B, out);
            ComplexMultiplier.multiply(A, B, out);
        } else
            DenseOps.multiply(A, B, C);
    }

    @Override
    public final void transpose(CopyableMatrix a, CopyableMatrix b)
    {
        final ComplexDoubleMatrix A = (ComplexDoubleMatrix) a;
        final ComplexDoubleMatrix B = (ComplexDoubleMatrix) b;

        if (MatrixTypes.isOptimizable(A)) {
            final ComplexDoubleMatrix C = EigenOptions.allocate(B, A.numCols, A.numRows);
            // The blocked transpose with MatrixConfig.blockSize runs only when both dimensions
            // exceed MatrixConfig.blockingThreshold; a matrix that is large in just one dimension
            // takes the plain path.
            if (A.numRows > MatrixConfig.blockingThreshold && A.numCols > MatrixConfig.blockingThreshold) 
                SparseProduct.transpose(A, C, MatrixConfig.blockSize);
            else {
                SparseProduct.transpose(A, C);
            }
        } else
            DenseOps.transpose(A, B);

    }

    @Override
    public final double get(final CopyableMatrix m, final int row, final int column)
    {
        return ((ComplexDoubleMatrix) m).get(row, column);
    }
}
