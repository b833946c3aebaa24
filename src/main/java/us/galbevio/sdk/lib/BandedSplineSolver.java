/*
 * Fills the NaN entries of a row-per-knot table of position, velocity and acceleration by building
 * and solving a sparse system, then turns the completed table into quintic coefficients per
 * segment. solve runs countNaN, then resizeWorkspace, then fillSystem. fillSystem expands the rows
 * and maps each entry to a known or unknown slot. It then has SplineMatrixBuilder stream matrix
 * entries back through addToRow, factors them and back-solves. Buffers are kept between calls.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.util.Arrays;

/**
 * Banded solver with support for missing values. Missing (NaN) values are solved for and
 * written back into the input array, after which the polynomial coefficients of every
 * segment are computed.
 * <p>
 * Note: This implementation is not thread safe!
 */
public class BandedSplineSolver implements Closeable {

    // Dynamic buffers
    private SolverMatrixWriter owner = new SolverMatrixWriter(this);
    protected double[] values = EMPTY;
    private double[] rhs = EMPTY;
    protected double[] solution = EMPTY;
    private int[] valueIndex = new int[0];
    private int size = 0;

    // Current solver state
    protected int segments = 0;
    protected int nanCount = 0;
    protected int offset = 0;
    protected int[] pairs = new int[0];
    protected double[] diagonal = EMPTY;
    private int entryCount = 0;

    // Helpers
    private SplineMatrixBuilder matrixBuilder = new SplineMatrixBuilder();
    private SparseSolver[] factorizers = {
            SparseSolver.createBlockSolver(),
            SparseSolver.createSparseSolver(),
    };
    private int factorIndex = -1;
    protected static final double[] EMPTY = new double[0];

    /**
     * t needs rows knots, y needs 3·rows entries and b needs 6·(rows−1). y is changed in place,
     * and when it holds no NaN the system step is skipped.
     */
    public final void solve(double[] t, double[] y, int rows, double[] b) {
        countNaN(y, 3 * rows);
        if (nanCount > 0) {
            size = 6 * rows;
            offset = size - nanCount;
            segments = rows - 1;
            resizeWorkspace();
            fillSystem(t, y, rows);

            // write the solved values into the missing entries
            int n = (segments + 1) * 3;
            // The j-th solved unknown goes into the j-th NaN of y, in array order.
            for (int i = 0, j = 0; i < n; i++) {
                if (Double.isNaN(y[i])) {
                    y[i] = rhs[j++];
                }
            }
        }

        calcLocalCoefficients(t, y, rows, b);
    }

    protected void countNaN(double[] y, int n) {
        nanCount = 0;
        for (int i = 0; i < n; i++)
            if (Double.isNaN(y[i])) nanCount++;
    }

    protected void resizeWorkspace() {
        valueIndex = ArrayUtil.ensureCapacity(valueIndex, size);
        values = ArrayUtil.ensureCapacity(values, offset);
        rhs = ArrayUtil.ensureCapacity(rhs, nanCount);
        // updateEntry accumulates the right-hand side into solution, so it must start at zero.
        double[] buffer = solution;
        if (buffer != null && buffer.length >= nanCount) {
            Arrays.fill(buffer, 0, nanCount, 0d);
        } else {
            buffer = new double[nanCount];
        }
        solution = buffer;
        // Sizes the sparse entries. For example, 4 unknowns over 2 segments gives max(60, 18) = 60
        // entries, and pairs holds two ints per entry.
        int max = Math.max(nanCount * 15, 6 * (segments + 1));
        pairs = ArrayUtil.ensureCapacity(pairs, max << 1);
        diagonal = ArrayUtil.ensureCapacity(diagonal, max);
        entryCount = 0;
    }

    protected void fillSystem(double[] t, double[] y, int rows) {
        // The expanded copy lives in diagonal. buildIndexMap copies its known values out before
        // buildBands overwrites diagonal with matrix entries, so this order must hold.
        double[] expanded = expandRows(y, diagonal);
        buildIndexMap(expanded);
        decomposeAndSolve(t, y);
        backSolve();
    }

    protected final double[] expandRows(double[] y, double[] expanded) {
        int n = 0, r6 = 0;
        expanded[r6++] = y[n++];
        expanded[r6++] = y[n++];
        expanded[r6++] = y[n++];
        for (int s = 1; s < segments; s++, r6 += 6) {
            final double ys0 = y[n++];
            final double ys1 = y[n++];
            final double ys2 = y[n++];
            expanded[r6] = Double.isNaN(ys0) ? defaultValue() : ys0;
            expanded[r6 + 1] = Double.isNaN(ys1) ? defaultValue() : ys1;
            expanded[r6 + 2] = Double.isNaN(ys2) ? defaultValue() : ys2;
            expanded[r6 + 3] = ys0;
            expanded[r6 + 4] = ys1;
            expanded[r6 + 5] = ys2;
        }
        expanded[r6++] = y[n++];
        expanded[r6++] = y[n++];
        expanded[r6] = y[n];
        return expanded;
    }

    protected double defaultValue() {
        return 0d;
    }

    protected final void buildIndexMap(double[] expanded) {
        double yi;
        int i = 0, iG = 0;
        // Known entries get slots 0..offset−1 and unknowns get slots from offset on, both in array
        // order. For example, expanded [1, NaN, 3, NaN] with offset 2 maps to 0, 2, 1, 3 and gives
        // values = [1, 3].
        for (int j = 0; j < size; j++) {
            if (Double.isNaN(yi = expanded[j])) {
                valueIndex[j] = offset + iG++;
            } else {
                values[i] = yi;
                valueIndex[j] = i++;
            }
        }
    }

    protected final void decomposeAndSolve(double[] t, double[] y) {
        matrixBuilder.buildBands(t, y, segments, owner);
        factorIndex = selectFactorizer();
    }

    /**
     * Rows of known entries are dropped. A known column moves v times its value to the right-hand
     * side, and an unknown column becomes a sparse entry indexed from zero among the unknowns.
     */
    protected final void addToRow(int r, int c, double v) {
        if ((r = valueIndex[r] - offset) < 0) {
            return; // row of a known value (ignore it)
        }
        if ((c = valueIndex[c]) < offset) {
            updateEntry(r, c, v);
        } else {
            int offset = entryCount++;
            setEntry(offset, r, c - this.offset, v);
        }
    }

    protected void updateEntry(int r, int c, double v) {
        solution[r] -= values[c] * v;
    }

    protected final void setEntry(int i, int r, int c, double v) {
        pairs[i << 1] = r;
        pairs[(i << 1) + 1] = c;
        diagonal[i] = v;
    }

    /**
     * Factorizers are tried in order, and backSolve uses the first one that accepts the entries.
     */
    private int selectFactorizer() {
        for (int i = 0; i < factorizers.length; i++)
            if (factorizers[i].factor(nanCount, pairs, diagonal, entryCount)) {
                return i;
            }
        throw new IllegalArgumentException("Failed to decompose Rfree");
    }

    protected final void backSolve() {
        factorizers[factorIndex].solve(solution, rhs);
    }

    private void calcLocalCoefficients(double[] t, double[] y, int rows, double[] b) {
        // six coefficients per segment, highest order first
        for (int r = 0, r3 = 0; r < rows - 1; r++, r3 += 3) {
            final double dt = t[r + 1] - t[r];
            final double a = 1d / dt;
            final double a2 = a * a;
            final double a3 = a2 * a;
            final double y0 = y[r3];
            final double y1 = y[r3 + 1];
            final double y2 = y[r3 + 2];
            final double y3 = y[r3 + 3];
            final double y4 = y[r3 + 4];
            final double y5 = y[r3 + 5];
            final double u = (y3 - y0);
            final double v = (y5 - y2) * 0.5;
            final int offset = r3 << 1;
            b[offset] = a3 * (a2 * u * 6d + a * (y4 + y1) * -3d + v);
            b[offset + 1] = a2 * ((a2 * u * -15d) + a * (7d * y4 + 8d * y1) + (1.5d * y2 - y5));
            b[offset + 2] = a * ((a2 * u * 10d) + a * (-4d * y4 + -6d * y1) + (v - y2));
            b[offset + 3] = y2 * 0.5;
            b[offset + 4] = y1;
            b[offset + 5] = y0;
        }
    }

    @Override
    public void close() {
        // nothing to release by default
    }

}
