/*
 * Stores a square matrix as a band of 2x2 blocks: diagonal blocks plus the blocks just left and
 * right of them. Blocks sit in one flat array that reset sizes and zeroes, and it must run before
 * setValue. setValue writes single elements into their block slots. The get methods copy a whole
 * block into a caller-supplied Matrix2x2.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

/**
 * A block 2x2 matrix where only the central band of blocks of the matrix[i][j] for which
 * abs(j/2 - i/2) <= 1 is stored, all other blocks are assumed to be zero.
 */
final class BlockTridiagMatrix {
    /**
     * Set by reset, which requires rows == cols; blockCount is rows / 2, so a 6x6 matrix has 3
     * block rows.
     */
    private int rows = 0;
    private int cols = 0;
    private int blockCount = 0;
    /**
     * Layout is D0, U0, L1, D1, U1, L2, D2, ... with 4 row-major values per block, so block row
     * r's diagonal starts at r*12, its upper block at r*12+4 and its lower block at r*12-4.
     */
    private double[] blocks = new double[0];

    /**
     * Takes the difference of the block indices of col and row; for example row 0, col 4
     * gives 2 and is rejected.
     */
    public static boolean isWithinBand(int row, int col) {
        int blockDiffIdx = col / 2 - row / 2;
        return Math.abs(blockDiffIdx) <= 1;
    }

    /**
     * Sets a single value in the block matrix at the requested row and column index
     *
     * @param row   row index
     * @param col   column index
     * @param value value to be set
     */
    public final void setValue(int row, int col, double value) {
        // Example: row 3, col 4 is block (1,2), element (1,0), so the index is 12 + 4 + 2 = 18,
        // inside block row 1's upper block.
        int blockRowIdx = row / 2;
        int blockColIdx = col / 2;
        int elementRowIdx = row % 2;
        int elementColIdx = col % 2;
        blocks[blockRowIdx * 3 * 4 + (blockColIdx - blockRowIdx << 2) + ((elementRowIdx << 1) + elementColIdx)] = value;
    }

    public final void getDiagonal(int blockRowIdx, Matrix2x2 tmp) {
        loadBlock(blockRowIdx, 0, tmp);
    }

    public final void getLower(int blockRowIdx, Matrix2x2 tmp) {
        loadBlock(blockRowIdx, -1 * 4, tmp);
    }

    public final void getUpper(int blockRowIdx, Matrix2x2 tmp) {
        loadBlock(blockRowIdx, 1 * 4, tmp);
    }

    private Matrix2x2 loadBlock(int row, int colIndexOffset, Matrix2x2 dst) {
        // Offsets are 0, -4 or +4 from the getters; block row 0 has no lower block and the last
        // row has no upper block, so those reads fall outside the array.
        int startIdx = (row * 3 * 4) + colIndexOffset;
        dst.a11 = blocks[startIdx];
        dst.a12 = blocks[startIdx + 1];
        dst.a21 = blocks[startIdx + 2];
        dst.a22 = blocks[startIdx + 3];
        return dst;
    }

    /**
     * Resets the matrix to be a block tridiagonal matrix of the specified size
     *
     * @param rows row size
     * @param cols col size
     */
    public final void reset(int rows, int cols) {
        if (rows != cols) {
            throw new IllegalArgumentException("Matrix must be square");
        }
        this.rows = rows;
        this.cols = cols;
        this.blockCount = rows / 2;
        // Diagonal, upper and lower blocks number 3n - 2, so 3 block rows need 28 values.
        int numValues = 3 * 4 * blockCount - 8;
        if (blocks.length < numValues) {
            blocks = new double[numValues];
        } else {
            // A reused, larger array is zeroed only over the prefix in use.
            Arrays.fill(blocks, 0, numValues, 0);
        }
    }

}
