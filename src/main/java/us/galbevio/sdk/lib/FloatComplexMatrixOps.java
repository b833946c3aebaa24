/*
 * Performs dense linear algebra on single-precision complex matrices whose data array interleaves
 * each element's real and imaginary parts, so element (r, c) of an n-column matrix sits at
 * data[2*(r*n + c)] with its imaginary part at the next index. Every method casts its CopyableMatrix
 * arguments to ComplexFloatMatrix, so any other matrix type fails with ClassCastException.
 * multiply checks shapes and aliasing, then picks one of two kernels by the width of b. solve runs
 * an LU factorization and then solves against b, while transpose and get read through the same
 * interleaved layout. The class holds no state, so its calls need no particular order.
 */
package us.galbevio.sdk.lib;

/**
 * Dense matrix operations defined for ComplexFloatMatrix
 */
public final class FloatComplexMatrixOps implements FloatComplexOps {

    @Override
    public final boolean hasNonFinite(final CopyableMatrix m)
    {
        final FloatMatrix matrix = (ComplexFloatMatrix) m;
        final int len = matrix.length();
        // Scans every stored float, real and imaginary parts alike, and returns at the first NaN
        // or infinity; an empty matrix yields false.
        for (int i = 0; i < len; i++) {
            final float value = matrix.data[i];
            if (Float.isNaN(value) || Float.isInfinite(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean solve(final CopyableMatrix a, final CopyableMatrix b)
    {
        final ComplexFloatMatrix A = (ComplexFloatMatrix) a;
        final ComplexFloatMatrix B = (ComplexFloatMatrix) b;

        final ComplexFloatMatrix tmp = A;
        final int numSamples = A.numRows;

        // A new LU solver is built on every call, so no factorization is reused from one call to
        // the next.
        Solver solver = new LuSolverAdapter(new LuDecomposition());

        ComplexFloatMatrix m;
        // When the solver would factor in place, the copy keeps the caller's a unchanged;
        // otherwise a itself is handed to factor.
        if (solver.requiresCopy()) {
            m = tmp.copy();
        } else {
            m = tmp;
        }
        // A failed factorization returns false before b is passed to the solver.
        if (!solver.factor(m)) {
            return false;
        }

        // The return value reports only whether factoring succeeded; nothing about the solve on b
        // is checked.
        solver.solve(B);

        return true;
    }

    @Override
    public final void multiply(final CopyableMatrix a, final CopyableMatrix b, final CopyableMatrix c)
    {
        final FloatMatrix A = (ComplexFloatMatrix) a;
        final FloatMatrix B = (ComplexFloatMatrix) b;
        final FloatMatrix C = (ComplexFloatMatrix) c;

        // Wide products, where b.numCols is at or above MatrixConfig.multiplyThreshold, use a
        // kernel that streams through b's data in storage order; narrower ones use a dot-product
        // kernel that walks b down its columns.
        if (B.numCols >= MatrixConfig.multiplyThreshold) {
            FloatMatrix a2 = C;
            FloatMatrix b2 = B;
            final FloatMatrix a3 = A;

            // c is written while a and b are still being read, so it may not be either of them;
            // the next checks require a.numCols == b.numRows and c sized a.numRows by b.numCols.
            if ((a3 == a2) || (b2 == a2)) {
                throw new IllegalArgumentException("Neither 'a' or 'b' can be the same matrix as 'c'");
            } else if (a3.numCols != b2.numRows) {
                throw new MatrixDimensionException("The 'a' and 'b' matrices do not have compatible dimensions");
            } else if ((a3.numRows != a2.numRows) || (b2.numCols != a2.numCols)) {
                throw new MatrixDimensionException("The results matrix does not have the desired dimensions");
            }

            // If a has no columns the product is all zeros, and the kernel below would otherwise
            // read a's first element, which does not exist; if a has no rows, c is empty and the
            // fill does nothing.
            if (a3.numCols == 0 || a3.numRows == 0) {
                for (int i = 0, a2Len = a2.length(); i < a2Len; i += 2) {
                    a2.data[i] = 0.0f;
                    a2.data[i + 1] = 0.0f;
                }
                return;
            }

            int aIdx;
            // Strides count floats, two per complex element, and aIdxBFinish is b's total float
            // count, where the scan of b stops for each row. Example: a 2x3 and b 3x4 give
            // aIdxComplexStop 6, bIdxComplexStep 8, aIdxBFinish 24 and cIdxComplexStep 8.
            int aIdxComplexStop = a3.numCols << 1;
            int bIdxComplexStep = b2.numCols << 1;
            int aIdxBFinish = b2.numRows * bIdxComplexStep;
            int cIdxComplexStep = a2.numCols << 1;
            int aRowIdx = 0;
            int bIdxStart;
            int cIdx;
            int bIdxComplexTop;
            float realA, imagA;

            for (int row = 0; row < a3.numRows; ++row) {
                aIdx = row * aIdxComplexStop;
                cIdx = aRowIdx;
                bIdxStart = 0;
                bIdxComplexTop = bIdxComplexStep;
                // a(row,0) times b's first row is assigned rather than added, so c needs no
                // zeroing first; in the 2x3 by 3x4 example this fills floats 0 to 7 of c's row
                // from b floats 0 to 8.
                realA = a3.data[aIdx++];
                imagA = a3.data[aIdx++];
                while (bIdxStart < bIdxComplexTop) {
                    float realB = b2.data[bIdxStart++];
                    float imagB = b2.data[bIdxStart++];
                    // Complex product: (ar + ai i)(br + bi i) = (ar*br - ai*bi) + (ar*bi + ai*br)
                    // i.
                    a2.data[cIdx++] = realA * realB - imagA * imagB;
                    a2.data[cIdx++] = realA * imagB + imagA * realB;
                }
                // Each later element of a's row scales the next row of b, which bIdxStart reaches
                // just by continuing on; in the example the passes cover b floats 8 to 16 with
                // a(row,1) and 16 to 24 with a(row,2), both adding into the same c row.
                while (bIdxStart != aIdxBFinish) {
                    cIdx = aRowIdx;
                    bIdxComplexTop = bIdxStart + bIdxComplexStep;
                    realA = a3.data[aIdx++];
                    imagA = a3.data[aIdx++];
                    while (bIdxStart < bIdxComplexTop) {
                        float realB = b2.data[bIdxStart++];
                        float imagB = b2.data[bIdxStart++];
                        a2.data[cIdx++] += realA * realB - imagA * imagB;
                        a2.data[cIdx++] += realA * imagB + imagA * realB;
                    }
                }
                aRowIdx += cIdxComplexStep;
            }
        } else {
            FloatMatrix a2 = C;
            FloatMatrix b2 = B;
            final FloatMatrix a3 = A;

            if ((a3 == a2) || (b2 == a2)) {
                throw new IllegalArgumentException("Neither 'a' or 'b' can be the same matrix as 'c'");
            } else if (a3.numCols != b2.numRows) {
                throw new MatrixDimensionException("The 'a' and 'b' matrices do not have compatible dimensions");
            } else if ((a3.numRows != a2.numRows) || (b2.numCols != a2.numCols)) {
                throw new MatrixDimensionException("The results matrix does not have the desired dimensions");
            }

            // Each c element is summed in local floats and written once, so c needs no zeroing; if
            // a has no columns the inner loop never runs and zeros are written.
            int aIdx = 0;
            int cIdx = 0;
            int aIdxComplexStop = a3.numCols << 1;
            int bIdxComplexStep = b2.numCols << 1;

            for (int row = 0; row < a3.numRows; ++row) {
                for (int col = 0; col < b2.numCols; ++col) {
                    float realC = 0;
                    float imagC = 0;
                    int aIdxStart = aIdx;
                    // bIdx starts at column col's first float and moves one full b row per step,
                    // walking down that column while aIdxStart walks along a's row.
                    int bIdx = col << 1;
                    int aIdxStop = aIdxStart + aIdxComplexStop;
                    while (aIdxStart < aIdxStop) {
                        float real = a3.data[aIdxStart++];
                        float imag = a3.data[aIdxStart++];
                        float realB = b2.data[bIdx];
                        float imagB = b2.data[bIdx + 1];
                        realC += real * realB - imag * imagB;
                        imagC += real * imagB + imag * realB;
                        bIdx += bIdxComplexStep;
                    }
                    a2.data[cIdx++] = realC;
                    a2.data[cIdx++] = imagC;
                }
                aIdx += aIdxComplexStop;
            }
        }

    }

    @Override
    public final void transpose(final CopyableMatrix a, final CopyableMatrix b)
    {
        final FloatMatrix A = (ComplexFloatMatrix) a;
        // The result is sized a.numCols by a.numRows through EigenOptions.allocate before any
        // element is copied.
        final FloatMatrix B = EigenOptions.allocate((ComplexFloatMatrix) b, A.numCols, A.numRows);

        final int aStride = A.numCols << 1;
        final int bStride = B.numCols << 1;

        // Row r of the result is column r of a: aRow is that column's float offset in a's first
        // row, aCol steps down the column by aStride, and bIndex fills the result row in order.
        // Example: a 2x3 gives aStride 6 and bStride 4, so result row 1 reads a floats 2 and 8.
        for (int aRow = 0, bCol = 0, bIndex = 0; bCol < B.numRows; aRow += 2, bCol++) {
            final int bMax = bIndex + bStride;
            for (int aCol = aRow; bIndex < bMax; bIndex += 2, aCol += aStride) {
                B.data[bIndex] = A.data[aCol];
                B.data[bIndex + 1] = A.data[aCol + 1];
            }
        }
    }

    @Override
    public final double get(final CopyableMatrix m, final int row, final int column)
    {
        return ((ComplexFloatMatrix) m).get(row, column);
    }
}
