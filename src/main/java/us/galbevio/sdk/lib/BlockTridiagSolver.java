/*
 * Solves block tridiagonal systems of 2x2 blocks with the block Thomas algorithm. factor copies a
 * CooMatrix or CscMatrix into a BlockTridiagMatrix, sizes the factor arrays and runs
 * computeFactors. That step does forward elimination and keeps each reduced diagonal block's
 * inverse, plus that inverse times the upper block. solve reuses those factors and the stored
 * lower blocks for forward and back substitution on a one-column right-hand side. factor must
 * succeed before solve, and all scratch state is held in fields shared by every call.
 */
package us.galbevio.sdk.lib;

/**
 * Solver for matrices with a set of 2x2 blocks along the diagonal and the neighbouring block bands.
 * The cost of this method is O(n * block_size^3)
 * <p>
 * In effect, the sparse representation looks like this:
 * <p>
 * x c 0 0 0 0 0 0 0
 * r x c 0 0 0 0 0 0
 * 0 r x c 0 0 0 0 0
 * 0 0 r x c 0 0 0 0
 * 0 0 0 r x c 0 0 0
 * 0 0 0 0 r x c 0 0
 * 0 0 0 0 0 r x c 0
 * 0 0 0 0 0 0 r x c
 * 0 0 0 0 0 0 0 r x
 */
public final class BlockTridiagSolver implements LinearSolver {

    /**
     * Filled by factor and read again by solve for the lower blocks.
     */
    private BlockTridiagMatrix matrix = new BlockTridiagMatrix();

    /**
     * Scratch blocks, overwritten within each call.
     */
    private final Matrix2x2 diagBlock = new Matrix2x2();
    private final Matrix2x2 offBlock = new Matrix2x2();
    private final Matrix2x2 tmpBlock = new Matrix2x2();

    /**
     * diagFactors[i] holds the inverse of the i-th reduced diagonal block and offFactors[i] that
     * inverse times upper block i; ensureSize gives them blockCount and blockCount - 1 entries.
     */
    private MatrixArray diagFactors = PooledArray.create();
    private MatrixArray offFactors = PooledArray.create();

    private boolean computeFactors() {
        final int size = diagFactors.size();

        // Get first diagonal block, store off-diagonal and
        // pre-compute diagonal block inverse
        matrix.getDiagonal(0, diagBlock);
        matrix.getUpper(0, offBlock);

        // Invert the first diagonal block, scaled by its largest absolute entry
        final Matrix2x2 firstFactor = diagFactors.get(0);
        // The first block is scaled by its largest absolute entry; scaledDet works out to det /
        // max, and the scaled adjugate over it is the true inverse. Example: diag(2,4) gives max
        // 4, scaledDet 0.5/0.25 = 2 and inverse diag(0.5, 0.25).
        double max = Math.abs(diagBlock.a11);
        double absValue;
        if ((absValue = Math.abs(diagBlock.a12)) > max) {
            max = absValue;
        }
        if ((absValue = Math.abs(diagBlock.a21)) > max) {
            max = absValue;
        }
        if ((absValue = Math.abs(diagBlock.a22)) > max) {
            max = absValue;
        }
        final double scale = 1.0 / max;
        final double s11 = diagBlock.a11 * scale;
        final double s12 = diagBlock.a12 * scale;
        final double s21 = diagBlock.a21 * scale;
        final double s22 = diagBlock.a22 * scale;
        final double scaledDet = (s11 * s22 - s12 * s21) / scale;
        firstFactor.a11 = s22 / scaledDet;
        firstFactor.a12 = -s12 / scaledDet;
        firstFactor.a21 = -s21 / scaledDet;
        firstFactor.a22 = s11 / scaledDet;
        // An all-zero block makes scale infinite and the scaled entries NaN, which this check
        // catches; the factor has already been written by then.
        if (scaledDet == 0.0 || Double.isNaN(scaledDet) || Double.isInfinite(scaledDet)) {
            return false;
        }
        // offFactors[0] = D0^-1 * U0, consumed when reducing block row 1.
        Matrix2x2Ops.multiply(diagFactors.get(0), offBlock, offFactors.get(0));

        // Each later diagonal block becomes D_i - L_i * offFactors[i-1], the Schur complement left
        // after eliminating the row above.
        for (int i = 1; i < size; i++) {

            // Get next lower diagonal and diagonal
            matrix.getLower(i, tmpBlock); // use tmp to save off-diagonal
            matrix.getDiagonal(i, diagBlock); // use block to pre-compute inverse

            // Load next factor for selected index
            final Matrix2x2 offFactor = offFactors.get(i - 1);
            final Matrix2x2 diagFactor = diagFactors.get(i);

            // Subtract the lower block times the previous factor from the diagonal block
            this.diagBlock.a11 -= tmpBlock.a11 * offFactor.a11 + tmpBlock.a12 * offFactor.a21;
            this.diagBlock.a12 -= tmpBlock.a11 * offFactor.a12 + tmpBlock.a12 * offFactor.a22;
            this.diagBlock.a21 -= tmpBlock.a21 * offFactor.a11 + tmpBlock.a22 * offFactor.a21;
            this.diagBlock.a22 -= tmpBlock.a21 * offFactor.a12 + tmpBlock.a22 * offFactor.a22;

            // Invert the block
            final double det = this.diagBlock.a11 * this.diagBlock.a22 - this.diagBlock.a12 * this.diagBlock.a21;
            // Only an exactly zero determinant fails here, and unlike the first block this one is
            // not scaled.
            if (det == 0.0) {
                return false;
            }
            diagFactor.a11 = this.diagBlock.a22 / det;
            diagFactor.a12 = -this.diagBlock.a12 / det;
            diagFactor.a21 = -this.diagBlock.a21 / det;
            diagFactor.a22 = this.diagBlock.a11 / det;

            // No need to calculate factor if last index
            if (i < size - 1) {
                matrix.getUpper(i, offBlock);
                Matrix2x2Ops.multiply(diagFactor, offBlock, offFactors.get(i));
            }

        }

        return true;
    }

    private void ensureSize(int blockCount) {
        offFactors.resize(blockCount - 1);
        diagFactors.resize(blockCount);
    }

    @Override
    public final boolean isInPlace() {
        return false;
    }

    @Override
    public final boolean requiresSquare() {
        return false;
    }

    @Override
    public final void solve(final MatrixBase B, final MatrixBase R) {
        // Both arguments must be ComplexDoubleMatrix, or the casts throw.
        final ComplexDoubleMatrix b = (ComplexDoubleMatrix) B;
        final ComplexDoubleMatrix r = (ComplexDoubleMatrix) R;
        final BlockTridiagSolver me = this;
        final int numBlocks = me.diagFactors.size();

        // Support vector of block diagonal matrix
        // Uses the Thomas algorithm to solve.
        if (b.getNumCols() != 1 || b.getNumRows() != (numBlocks << 1)) {
            throw new IllegalArgumentException("Dimension mismatch");
        }
        final double[] b_d = b.data;
        int bi = 0; // b_d index
        r.resize(b.getNumRows(), b.getNumCols(), false);
        final double[] r_d = r.data;

        // Loading first 2 values in b matrix
        double y1 = b_d[bi++];
        double y2 = b_d[bi++];

        // Set y vector (1st pass)
        int yi = 0; // r_d index
        // Forward step for block 0: y0 = D0^-1 * b0. tmp1 keeps the old y1 while y2 is computed.
        Matrix2x2 diagFactor = me.diagFactors.get(0);
        double tmp1 = y1;
        y1 = diagFactor.a11 * tmp1 + diagFactor.a12 * y2;
        y2 = diagFactor.a21 * tmp1 + diagFactor.a22 * y2;
        r_d[yi++] = y1;
        r_d[yi++] = y2;

        // y vector for the remaining blocks
        for (int i = 1; i < numBlocks; i++) {
            me.matrix.getLower(i, me.tmpBlock);
            diagFactor = me.diagFactors.get(i);

            // load b elements
            double b1 = b_d[bi++];
            double b2 = b_d[bi++];

            // Calculate the newY vector where newY = diagonalInverse * (b - A * y);
            b1 -= me.tmpBlock.a11 * y1 + me.tmpBlock.a12 * y2;
            b2 -= me.tmpBlock.a21 * y1 + me.tmpBlock.a22 * y2;
            y1 = b1 * diagFactor.a11 + b2 * diagFactor.a12;
            y2 = b1 * diagFactor.a21 + b2 * diagFactor.a22;

            // Store to result matrix
            r_d[yi++] = y1;
            r_d[yi++] = y2;
        }

        // x vector
        int xi = yi - 3; // read index
        int wi = xi; // write index
        Matrix2x2 offFactor;
        // x_i = y_i - offFactors[i] * x_{i+1}; y1/y2 carry x_{i+1} into each step.
        for (int i = numBlocks - 2; i >= 0; i--) {
            // Load off-diagonal block for this step
            double xPlus1 = y1;
            double xPlus2 = y2;
            offFactor = me.offFactors.get(i);

            // y vector elements of this block
            double yCur2 = r_d[xi--];
            double yCur1 = r_d[xi--];

            // next x vector elements
            y1 = yCur1 - (xPlus1 * offFactor.a11 + xPlus2 * offFactor.a12);
            y2 = yCur2 - (xPlus1 * offFactor.a21 + xPlus2 * offFactor.a22);

            // store results
            r_d[wi--] = y2;
            r_d[wi--] = y1;

        }
    }

    @Override
    public final boolean factor(final MatrixBase R) {
        final SizedMatrix r = (SizedMatrix) R;
        final BlockTridiagSolver me = this;
        // Rejects non-square or odd-sized input, since elements are grouped into 2x2 blocks.
        if (r.getNumCols() != r.getNumRows() || r.getNumCols() % 2 != 0) {
            // Matrix is not square or even number, cannot decompose
            return false;
        }

        final int blockCount = r.getNumRows() / 2;
        // At least 2 block rows (4x4) are needed; smaller sizes also leave the band storage
        // without room.
        if (blockCount <= 1) {
            // There must be at least two elements
            return false;
        }

        // Entries are written in triplet order and a duplicate overwrites the earlier value. The
        // loop stops at the first out-of-band entry and factor then returns false.
        if (r instanceof CooMatrix) {
            // Converts a tridiagonal matrix in triplet form to the block tridiagonal matrix
            final CooMatrix a = (CooMatrix) r;

            // Allocate memory
            me.ensureSize(a.numCols / 2);
            me.matrix.reset(a.numRows, a.numCols);

            // A, convert triplet sorted matrix
            int ri;
            int ci;
            final int[] a_i = a.nz_rowcol.data;
            final double[] a_v = a.nz_value.data;

            int i;
            for (i = 0; i < a.nz_length; i++) {
                ri = a_i[i << 1];
                ci = a_i[(i << 1) + 1];
                if (BlockTridiagMatrix.isWithinBand(ri, ci)) {
                    me.matrix.setValue(ri, ci, a_v[i]);
                } else {
                    break;
                }
            }

            // Can't use triplet format because elements are outside of band
            if (i < a.nz_length) {
                return false;
            }

            // Compute the block factors
            return me.computeFactors();

        }

        // Walks columns and their row entries, returning false at the first entry outside the
        // band.
        if (r instanceof CscMatrix) {
            // Converts a tridiagonal matrix in compressed sparse format to the block tridiagonal matrix
            final CscMatrix a = (CscMatrix) r;

            // Allocate memory
            me.ensureSize(a.numCols / 2);
            me.matrix.reset(a.numRows, a.numCols);

            // A, convert compressed vector of sparse matrix to the block sparse matrix
            int ci;
            int ri;
            for (ci = 0; ci < a.numCols; ci++) {

                // Loop through all non-zero row entries for each column
                for (int k = a.col_idx[ci]; k < a.col_idx[ci + 1]; k++) {
                    ri = a.nz_rows[k];

                    // Check for values outside of the band
                    if (BlockTridiagMatrix.isWithinBand(ri, ci)) {
                        me.matrix.setValue(ri, ci, a.nz_values[k]);
                    } else {
                        return false;
                    }

                }

            }

            // Compute the block factors
            return me.computeFactors();

        }

        // Any other matrix type is not supported.
        return false;
    }

}
