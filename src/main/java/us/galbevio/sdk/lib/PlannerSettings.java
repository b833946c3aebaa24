/*
 * Fits, for each joint, a chain of quintic segments through waypoint positions, velocities and
 * accelerations, where any of these may be NaN to mean free. solve first builds a block-diagonal
 * matrix that gives each segment's integral of squared jerk as a quadratic in the coefficients.
 * Per joint, it maps coefficients to boundary states and picks the free states that minimize that
 * cost given the fixed ones. It then fits each segment from its two fully known end states. All
 * work matrices are fields reused between calls and between steps, so the order in which
 * temporaries are overwritten matters.
 */
package us.galbevio.sdk.lib;

public final class PlannerSettings {

    public final PolynomialSegment[] solve(
            DenseMatrix positions, DenseMatrix velocities,
            DenseMatrix accelerations, DenseMatrix times) {

        // Evaluate matrix dimensions
        final int dofs = positions.getNumCols();
        // There is one segment fewer than waypoint rows; times must have the same count of
        // waypoints.
        final int numSegments = positions.getNumRows() - 1;

        // Prepare outputs
        final PolynomialSegment[] segments = new PolynomialSegment[dofs];
        // One indexer, holding its own copy of the times, is shared by every joint's segment.
        final TimeIndexer timeIndexer = new TimeIndexer(times);

        // Create big matrix
        final DenseMatrix big = bigMatrix;
        // Six coefficients per segment give one 6×6 block per segment; with 4 waypoints the matrix
        // is 18×18.
        final int matSize = 3 * 2 * (times.getNumElements() - 1);
        big.resize(matSize, matSize);
        MatrixOps.fill(big, 0);
        final DenseMatrix temp1 = resizeZeroed(tempA, 3, 3);
        for (int i = 0; i < 3; i++) {
            // The diagonal is 60, 24, 6 because the third derivative of c0·t^5 + c1·t^4 + c2·t^3
            // is 60c0·t² + 24c1·t + 6c2, and lower terms vanish.
            temp1.setValue(i, i, ORDER_FACTORS[i]);
        }
        final DenseMatrix temp2 = resizeZeroed(tempB, 3, 3);
        final DenseMatrix temp3 = resizeZeroed(tempC, 3, 3);
        final DenseMatrix temp4 = resizeZeroed(tempD, 3, 3);
        for (int i = 0; i < times.getNumElements() - 1; i++) {
            final double t1 = times.data[i];
            final double t2 = times.data[i + 1];
            temp2.resize(3, 3);
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    // order is 5 - row - col, the power obtained by integrating
                    // t^(2-row)·t^(2-col); for example, row 0 and col 0 give (t2^5 - t1^5) / 5.
                    final double order = 3 + (3 - 1) - row - col;
                    final double range = Math.pow(t2, order) - Math.pow(t1, order);
                    temp2.setValue(row, col, range / order);
                }
            }
            MatrixOps.multiply(temp1, temp2, temp4);
            // temp3 = D·T·D is the squared jerk integrated over [t1, t2]. It fills only the
            // top-left 3×3 of the segment's block, because the t², t and constant terms have zero
            // jerk.
            MatrixOps.multiply(temp4, temp1, temp3);

            int offset = i * 3 * 2;
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    big.setEntry(row + offset, col + offset, temp3.getEntry(row, col));
                }
            }
        }

        // Solve for each DOF
        for (int joint = 0; joint < dofs; joint++) {

            // Prepare output parameters
            final DenseMatrix coeffs = new DenseMatrix(3 * 2, numSegments);

            // Setup values
            final DenseMatrix values = this.buffer;
            {
                // values becomes 3 × waypoints, with rows for position, velocity and acceleration,
                // and NaN where a value is free.
                fillConstraintValues(positions, velocities, accelerations, times, joint, values);
            }

            // Create system matrix
            final DenseMatrix sys = prevBuffer;
            final DenseMatrix targets = velocityBuffer;
            {
                final int numPoints = times.getNumRows();
                // Same size as bigMatrix: each segment contributes three start rows and three end
                // rows over its own six coefficient columns.
                final int sysSize = 3 * (2 * numPoints - 2);
                sys.resize(sysSize, sysSize);
                MatrixOps.fill(sys, 0);
                targets.resize(sysSize, 1);
                // NaN marks a row whose state is not fixed; these rows become the unknowns below.
                MatrixOps.fill(targets, Double.NaN);
                final int segmentCount = numPoints - 1;
                for (int i = 0; i < segmentCount; i++) {
                    int offset = i * 3 * 2;

                    // Add start constraint
                    for (int k = 0; k < 3; ++k) {
                        // Row k + offset evaluates the k-th derivative at the segment start, with
                        // the waypoint value as target, or NaN if that value is free.
                        fillBasis(times.data[i], /*order=*/k, sys, k + offset, offset);
                        targets.setValue(k + offset, 0, values.getValue(k, i));
                    }

                    // Add end constraint; an unspecified inner value becomes continuity with the next segment
                    for (int k = 0; k < 3; ++k) {
                        int row = k + 3 + offset;
                        // The last segment always uses its endpoint row, so a free final value
                        // stays an unknown instead of referring to a segment that does not exist.
                        boolean hasEndpoint = !Double.isNaN(values.getValue(k, i + 1))
                                || i + 1 == segmentCount;
                        if (hasEndpoint) {
                            fillBasis(times.data[i + 1], /*order=*/k, sys, row, offset);
                            targets.setValue(row, 0, values.getValue(k, i + 1));
                        } else {
                            final double t = times.data[i + 1];
                            // This continuity row holds minus this segment's derivative plus the
                            // next segment's derivative at the shared time, with target 0, so a
                            // free inner value is tied across both segments.
                            fillScaledBasis(t, /*order=*/k, -1, sys, row, offset);
                            fillBasis(t, /*order=*/k, sys, row, offset + 6);
                            targets.setValue(row, 0, 0);
                        }
                    }
                }
            }

            // Reorder the system rows: known states first, then unknown ones
            final DenseMatrix temp = resizeZeroed(tempA, sys.getNumRows(), sys.getNumCols());

            // Rows where the state is known
            int filled = 0;
            final double[] data = targets.data;
            final int matRows = sys.getNumRows();
            final int matCols = sys.getNumCols();
            {
                final double[] targetData = targets.data;
                final int numRows = sys.getNumRows();
                final int numCols = sys.getNumCols();
                // Rows keep their original order within each group, so the known values collected
                // later line up with the first known rows of temp.
                for (int row = 0; row < numRows; ++row) {
                    if (!Double.isNaN(targetData[row])) {
                        for (int col = 0; col < numCols; ++col) {
                            temp.setEntry(filled, col, sys.getEntry(row, col));
                        }
                        filled++;
                    }
                }
            }
            // Example: two waypoints with positions and velocities fixed and both accelerations
            // NaN give 6 rows, 4 known and 2 unknown.
            final int known = filled;

            // Rows where the state is unknown
            for (int row = 0; row < matRows; ++row) {
                if (Double.isNaN(data[row])) {
                    for (int col = 0; col < matCols; ++col) {
                        temp.setEntry(filled, col, sys.getEntry(row, col));
                    }
                    filled++;
                }
            }
            int unknown = targets.getNumElements() - known;

            // Flatten the values into a single column
            TimeIndexer.transposeInto(values, tempB);
            values.resize(values.getNumElements(), 1, true);

            // When nothing is free, values already hold every end state and the minimization is
            // skipped.
            if (unknown != 0) {
                // Invert the reordered system matrix
                final DenseMatrix inverse = invertInPlace(temp);

                // Quadratic cost in terms of the reordered states
                final DenseMatrix inverseT = resizeZeroed(tempB, sys.getNumRows(), sys.getNumCols());
                MatrixOps.transpose(inverse, inverseT);
                // temp maps coefficients to reordered states, so its inverse maps states back to
                // coefficients, and inverse^T·big·inverse gives the jerk cost as a quadratic in
                // the states.
                final DenseMatrix cost = TimeIndexer.multiply(TimeIndexer.multiply(inverseT, big, tempD), inverse, tempC);

                // Split the cost into the unknown/unknown and known/unknown blocks
                final DenseMatrix costUU = resizeZeroed(tempA, unknown, unknown);
                // costUU reuses tempA and so overwrites the inverse, which is no longer needed
                // once cost has been formed.
                copyBlock(cost, known, known, costUU);
                final DenseMatrix costKU = resizeZeroed(tempB, known, unknown);
                // costKU couples the known states (rows 0 to known-1) with the unknown ones.
                copyBlock(cost, 0, known, costKU);

                // Collect the known states
                final DenseMatrix knownValues = resizeZeroed(tempC, known, 1);
                int count = 0;
                for (int row = 0; row < targets.getNumElements(); row++) {
                    if (!Double.isNaN(targets.data[row])) {
                        knownValues.setValue(count++, 0, targets.data[row]);
                    }
                }
                Check.checkState(count == known, "Bad for loop");

                // Minimize the cost over the unknown states
                TimeIndexer.transposeInto(costKU, tempD);
                // After the transpose, costKU in tempB is unknown × known, so tempD can be zeroed
                // and reused for gain.
                final DenseMatrix gain = resizeZeroed(tempD, unknown, known);
                solver.computeInverse(costUU);
                solver.multiply(costKU, gain);
                MatrixOps.scale(-1.0, gain);
                // cost is symmetric because each big block D·T·D is, so the gradient over the
                // unknowns is zero at unknowns = -costUU⁻¹·costUK·known.
                final DenseMatrix solution = TimeIndexer.multiply(gain, knownValues, tempA);

                // Fill in the unknown values
                int index = 0;
                // Free entries of values occur in the same waypoint-then-derivative order as the
                // unknown rows. Each free inner value appears once, as a segment start row, and a
                // free first or last value has only its one row, so solution fills them one to
                // one.
                for (int row = 0; row < values.getNumRows(); ++row) {
                    if (Double.isNaN(values.data[row])) {
                        values.setAt(row, solution.data[index++]);
                    }
                }
            }

            // Solve now!
            computeCoefficients(times, values, coeffs);

            // Use coefficients to create spline
            segments[joint] = new PolynomialSegment(timeIndexer, coeffs);
        }

        return segments;
    }

    /**
     * Fits each segment on its own. The 6×6 system evaluates position, velocity and acceleration
     * at both segment ends, and the right side is the six entries of values starting at 3·i, so
     * neighbouring segments share the middle waypoint's three states.
     */
    private void computeCoefficients(DenseMatrix times, DenseMatrix values, final DenseMatrix out) {
        // Evaluate matrix size
        final int dof = times.getNumElements() - 1;
        final int spSize = 3;
        // out must already hold six slots per segment; it is reshaped to 6 × segments here and
        // transposed at the end.
        Check.checkArgument(out.getNumElements() == dof * 2 * spSize, "unexpected coeff dimensions");

        // Setup output matrix
        out.resize(2 * spSize, dof);

        final DenseMatrix sp = resizeZeroed(tempA, 6, 6);
        final DenseMatrix valueRef = resizeZeroed(tempB, 6, 1);
        final DenseMatrix coeff = resizeZeroed(tempC, 6, 1);

        // Solve each section from its begin and end constraints

        // offset added to value index when filling constraint values
        int valuesOffset = 0;
        for (int i = 0; i < dof; i++) {

            // Setup system matrix: begin constraints first, end constraints after
            for (int k = 0; k < spSize; ++k) {
                fillBasis(times.data[i], /*order=*/k, sp, k, 0);
                fillBasis(times.data[i + 1], /*order=*/k, sp, k + spSize, 0);
            }

            // Setup known values for this constraint
            for (int k = 0; k < 2 * spSize; k++) {
                valueRef.setAt(k, values.data[k + valuesOffset]);
            }
            valuesOffset += 3;

            // Invert coefficient matrix to get spline coefficients
            solver.computeInverse(sp);
            // Example: one segment on [0, 1] from rest at 0 to rest at 1 gives coefficients 6,
            // -15, 10, 0, 0, 0, which is 6t^5 - 15t^4 + 10t^3.
            solver.multiply(valueRef, coeff);

            // Store as a column of the coefficients
            double[] data = coeff.data;
            // Coefficients are stored as columns here; the transpose after the loop turns them
            // into one row per segment, which is what PolynomialSegment reads.
            for (int k = 0; k < 2 * spSize; k++) {
                out.setEntry(k, i, data[k]);
            }

        }

        // transpose output
        TimeIndexer.transposeInto(out, tempA);
    }

    /**
     * Checks that all three matrices share one shape, that dof is a valid column and that every
     * time is finite; position, velocity and acceleration entries may be NaN to mark free values.
     */
    private static void fillConstraintValues(DenseMatrix pos, DenseMatrix vel, DenseMatrix acc, DenseMatrix time, final int dof, final DenseMatrix transposedOut) {
        final int numRows = pos.getNumRows();
        final int numCols = pos.getNumCols();
        Check.checkArgument(vel.getNumRows() == numRows && vel.getNumCols() == numCols, "Bad dimensions: velocity");
        Check.checkArgument(acc.getNumRows() == numRows && acc.getNumCols() == numCols, "Bad dimensions: acceleration");
        Check.checkArgument(time.getNumRows() == numRows && time.getNumCols() == 1, "Bad dimensions: time");
        Check.checkArgument(dof < numCols, "Joint index is out of bounds");
        for (int i = 0; i < numRows; i++) Check.checkArgument(Numbers.isFinite(time.getEntry(i, 0)), "time vector must be finite");

        // one row per derivative, one column per waypoint
        transposedOut.resize(3, numRows);

        // fill with the given values
        for (int i = 0; i < numRows; i++) {
            transposedOut.setValue(0, i, pos.getEntry(i, dof));
            transposedOut.setValue(1, i, vel.getEntry(i, dof));
            transposedOut.setValue(2, i, acc.getEntry(i, dof));
        }

    }

    /**
     * Copies the block of src that starts at (row, col) and has dst's size, so dst must be sized
     * beforehand.
     */
    private static void copyBlock(DenseMatrix src, int row, int col, DenseMatrix dst) {
        for (int r = 0; r < dst.getNumRows(); r++) {
            for (int c = 0; c < dst.getNumCols(); c++) {
                dst.setEntry(r, c, src.getEntry(r + row, c + col));
            }
        }
    }

    /**
     * Scratch matrices are reused with new shapes, so each one is zeroed here to drop earlier
     * contents.
     */
    private static DenseMatrix resizeZeroed(DenseMatrix dst, int numRows, int numCols) {
        dst.resize(numRows, numCols);
        MatrixOps.fill(dst, 0);
        return dst;
    }

    private static void fillBasis(double t, int order, DenseMatrix out, int row, int colOffset) {
        fillScaledBasis(t, order, 1.0, out, row, colOffset);
    }

    /**
     * Writes one row that evaluates the order-th derivative of t^5 down to t^0 at t, times scale,
     * into columns colOffset to colOffset+5. Example: t = 2 and order 1 give 80, 32, 12, 4, 1, 0.
     * The exponent is clamped at zero for terms whose constant has already become zero.
     */
    private static void fillScaledBasis(double t, int order, double scale, DenseMatrix out, int row, int colOffset) {
        for (int i = 0; i < 3 * 2; ++i) {
            int poly = 3 * 2 - i - 1;
            double constant = 1.0;
            for (int k = 0; k < order; ++k) {
                constant *= poly;
                --poly;
            }
            out.setEntry(row, i + colOffset, scale * constant * Math.pow(t, Math.max(3 * 2 - 1 - order - i, 0)));
        }
    }

    private DenseMatrix invertInPlace(DenseMatrix matrix) {
        // Small square matrices use the direct routine, and a single element is replaced by its
        // reciprocal. Larger ones go through the shared solver, which throws if factoring fails.
        // The systems solve builds are multiples of six in size, so they take that branch.
        if (matrix.numCols <= 5) {
            if (matrix.numCols != matrix.numRows) {
                throw new IllegalArgumentException("Must be a square matrix.");
            }
            if (matrix.numCols >= 2) {
                MatrixOps.invert(matrix, matrix);
            } else {
                matrix.setAt(0, 1.0 / matrix.data[0]);
            }
        } else {
            if (!solver.computeInverse(matrix)) {
                throw new IllegalArgumentException("Could not invert matrix.");
            }
            solver.copyResult(matrix);
        }
        return matrix;
    }

    private static DenseMatrix emptyMatrix() {
        return DenseMatrix.wrap(0, 0, EMPTY_VALUES);
    }

    /**
     * Scratch kept across calls: solve and computeCoefficients both overwrite tempA to tempD, so a
     * value held in one of them must be used before the next step reuses it.
     */
    private final DenseMatrix buffer = emptyMatrix();
    private DenseMatrix prevBuffer = emptyMatrix();
    private final DenseMatrix velocityBuffer = emptyMatrix();
    private final DenseMatrix bigMatrix = emptyMatrix();
    private final DenseMatrix tempA = emptyMatrix();
    private final DenseMatrix tempB = emptyMatrix();
    private final DenseMatrix tempC = emptyMatrix();
    private final DenseMatrix tempD = emptyMatrix();
    /**
     * Shared by the cost minimization, computeCoefficients and invertInPlace, each of which
     * factors it again before use.
     */
    private final LinearOperator<DenseMatrix> solver = new DenseSolver(new QrFactory());

    /**
     * Zero-length array wrapped by every scratch matrix when it is created.
     */
    private static double[] EMPTY_VALUES = new double[0];
    /**
     * Third-derivative factors of t^5, t^4 and t^3, used as the diagonal D in the jerk cost.
     */
    private static final double[] ORDER_FACTORS = {5 * 4 * 3, 4 * 3 * 2, 3 * 2};

}
