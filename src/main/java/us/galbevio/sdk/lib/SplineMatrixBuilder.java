/*
 * Streams the coefficients of a segmented spline system into a MatrixWriter, writing only rows
 * whose mask entry is NaN. computeCoefficients fills a 6x6 block for one segment width, and the
 * writeRow methods lay that block out row by row. saveCarry keeps the block's lower-right triangle
 * so that the next segment's upper-left triangle can absorb it. All of this lives in fields that
 * every call overwrites, so an instance runs one build at a time.
 */
package us.galbevio.sdk.lib;

import org.ejml.data.DMatrixRMaj;

/**
 * Writes the banded energy matrix of the spline system into a {@link MatrixWriter},
 * one 6x6 block per segment. Off-diagonal values of a block are carried over and
 * added to the diagonal of the next block.
 */
public final class SplineMatrixBuilder {

    private double c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23;
    /**
     * Lower triangle of the previous block's lower-right 3x3, ordered (0,0), (1,0), (1,1), (2,0),
     * (2,1), (2,2) to match c0 to c5.
     */
    private double prev0 = 0.0, prev1 = 0.0, prev2 = 0.0, prev3 = 0.0, prev4 = 0.0, prev5 = 0.0;

    /**
     * mask needs 3(n+1) entries and knots needs n+1. b0–b2 flag unknowns at a segment's start
     * knot, and b3–b5 flag unknowns at its end knot.
     */
    public void buildBands(double[] knots, double[] mask, int n, MatrixWriter matrix) {
        int i = 0;
        boolean b0, b1, b2, b3, b4, b5;
        b0 = Double.isNaN(mask[i++]);
        b1 = Double.isNaN(mask[i++]);
        b2 = Double.isNaN(mask[i++]);
        b3 = Double.isNaN(mask[i++]);
        b4 = Double.isNaN(mask[i++]);
        b5 = Double.isNaN(mask[i++]);
        int r6 = 0;
        computeCoefficients(knots[1] - knots[0]);
        saveCarry();
        // Start-knot rows go at r6..r6+2 and end-knot rows at r6+6..r6+8. With n = 1 the loop is
        // skipped.
        for (int s = 1; s < n; s++, r6 += 6) {

            if (b0) {
                writeRowA(r6, r6, matrix);
                if (b3) matrix.set(r6, r6 + 6, c6);      // transposed.
                if (b4) matrix.set(r6, r6 + 7, c12);     // transposed.
                if (b5) matrix.set(r6, r6 + 8, c18);     // transposed.
            }
            if (b1) {
                writeRowB(r6 + 1, r6, matrix);
                if (b3) matrix.set(r6 + 1, r6 + 6, c7);  // transposed.
                if (b4) matrix.set(r6 + 1, r6 + 7, c13); // transposed.
                if (b5) matrix.set(r6 + 1, r6 + 8, c19); // transposed.
            }
            if (b2) {
                writeRowC(r6 + 2, r6, matrix);
                if (b3) matrix.set(r6 + 2, r6 + 6, c8);  // transposed.
                if (b4) matrix.set(r6 + 2, r6 + 7, c14); // transposed.
                if (b5) matrix.set(r6 + 2, r6 + 8, c20); // transposed.
            }

            // An unknown end entry negates its column of the lower-right block before rows D–F are
            // written, while the carry keeps the unnegated values. A known end entry clears every
            // carried value in its row and column.
            if (b3) {
                c9 = -c9;
                c15 = -c15;
                c21 = -c21;
            } else {
                prev0 = 0.0;
                prev1 = 0.0;
                prev3 = 0.0;
            }
            if (b4) {
                c10 = -c10;
                c16 = -c16;
                c22 = -c22;
            } else {
                prev1 = 0.0;
                prev2 = 0.0;
                prev4 = 0.0;
            }
            if (b5) {
                c11 = -c11;
                c17 = -c17;
                c23 = -c23;
            } else {
                prev3 = 0.0;
                prev4 = 0.0;
                prev5 = 0.0;
            }

            if (b3) writeRowD(r6 + 6, r6, matrix);
            if (b4) writeRowE(r6 + 7, r6, matrix);
            if (b5) writeRowF(r6 + 8, r6, matrix);

            b0 = b3;
            b1 = b4;
            b2 = b5;
            b3 = Double.isNaN(mask[i++]);
            b4 = Double.isNaN(mask[i++]);
            b5 = Double.isNaN(mask[i++]);

            // The new block's upper-left triangle receives the carry, so a shared knot sums the
            // contributions of both segments.
            computeCoefficients(knots[s + 1] - knots[s]);
            c0 += prev0;
            c1 += prev1;
            c2 += prev2;
            c3 += prev3;
            c4 += prev4;
            c5 += prev5;
            saveCarry();
        }

        // The last segment's end rows follow its start rows directly, at r6+3..r6+5.
        if (b0) writeRowA(r6, r6, matrix);
        if (b1) writeRowB(r6 + 1, r6, matrix);
        if (b2) writeRowC(r6 + 2, r6, matrix);
        if (b3) writeRowD(r6 + 3, r6, matrix);
        if (b4) writeRowE(r6 + 4, r6, matrix);
        if (b5) writeRowF(r6 + 5, r6, matrix);
    }

    /**
     * Entries scale with powers of 1/dt. For example, dt = 0.5 gives c0 = 720·32 = 23040, c1 =
     * 5760, c2 = 1536, c3 = 480, c4 = 144 and c5 = 18. A zero dt makes them non-finite.
     */
    private void computeCoefficients(double dt) {
        final double dtI = 1d / dt;
        final double dtI2 = dtI * dtI;
        final double dtI3 = dtI2 * dtI;
        final double dtI4 = dtI3 * dtI;
        final double dtI5 = dtI4 * dtI;
        c0 = 720d * dtI5;
        c1 = 360d * dtI4;
        c2 = 192d * dtI3;
        c3 = 60d * dtI3;
        c4 = 36d * dtI2;
        c5 = 9d * dtI;
        // The remaining entries reuse or negate earlier ones, so the block, as rows A–F lay it
        // out, is symmetric.
        c6 = -c0;
        c7 = -c1;
        c8 = -c3;
        c9 = c0;
        c10 = -c1;
        c11 = c3;
        c12 = c1;
        c13 = 168d * dtI3;
        c14 = 24d * dtI2;
        c15 = -c1;
        c16 = c2;
        c17 = -c4;
        c18 = -c3;
        c19 = -c14;
        c20 = -3d * dtI;
        c21 = c3;
        c22 = -c4;
        c23 = c5;
    }

    /**
     * Runs before the loop negates these fields.
     */
    private void saveCarry() {
        prev0 = c9;
        prev1 = c15;
        prev2 = c16;
        prev3 = c21;
        prev4 = c22;
        prev5 = c23;
    }

    private void writeRowA(int row, int col, MatrixWriter matrix) {
        matrix.set(row, col, c0);
        matrix.set(row, col + 1, c1);
        matrix.set(row, col + 2, c3);
        matrix.set(row, col + 3, c6);
        matrix.set(row, col + 4, c12);
        matrix.set(row, col + 5, c18);
    }

    private void writeRowB(int row, int col, MatrixWriter matrix) {
        matrix.set(row, col, c1);
        matrix.set(row, col + 1, c2);
        matrix.set(row, col + 2, c4);
        matrix.set(row, col + 3, c7);
        matrix.set(row, col + 4, c13);
        matrix.set(row, col + 5, c19);
    }

    private void writeRowC(int row, int col, MatrixWriter matrix) {
        matrix.set(row, col, c3);
        matrix.set(row, col + 1, c4);
        matrix.set(row, col + 2, c5);
        matrix.set(row, col + 3, c8);
        matrix.set(row, col + 4, c14);
        matrix.set(row, col + 5, c20);
    }

    /**
     * Rows D–F are the end-knot rows; their last three entries are the ones that get negated and
     * carried.
     */
    private void writeRowD(int row, int col, MatrixWriter matrix) {
        matrix.set(row, col, c6);
        matrix.set(row, col + 1, c7);
        matrix.set(row, col + 2, c8);
        matrix.set(row, col + 3, c9);
        matrix.set(row, col + 4, c10);
        matrix.set(row, col + 5, c11);
    }

    private void writeRowE(int row, int col, MatrixWriter matrix) {
        matrix.set(row, col, c12);
        matrix.set(row, col + 1, c13);
        matrix.set(row, col + 2, c14);
        matrix.set(row, col + 3, c15);
        matrix.set(row, col + 4, c16);
        matrix.set(row, col + 5, c17);
    }

    private void writeRowF(int row, int col, MatrixWriter matrix) {
        matrix.set(row, col, c18);
        matrix.set(row, col + 1, c19);
        matrix.set(row, col + 2, c20);
        matrix.set(row, col + 3, c21);
        matrix.set(row, col + 4, c22);
        matrix.set(row, col + 5, c23);
    }

    /**
     * Shows only the current block, so after buildBands it is the last segment with its carries
     * and sign flips applied.
     */
    @Deprecated
    @Override
    public String toString() {
        return new DMatrixRMaj(6, 6, true,
                c0, c1, c3, c6, c12, c18,
                c1, c2, c4, c7, c13, c19,
                c3, c4, c5, c8, c14, c20,
                c6, c7, c8, c9, c10, c11,
                c12, c13, c14, c15, c16, c17,
                c18, c19, c20, c21, c22, c23).toString();
    }

}
