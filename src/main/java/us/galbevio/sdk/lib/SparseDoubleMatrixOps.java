/*
 * Implements the same operations for compressed sparse column matrices, where col_idx[j] to
 * col_idx[j+1] bounds column j's entries in nz_rows and nz_values. multiply either hands off to
 * SparseMultiplier or builds the product one output column at a time, and solve factors a with a
 * solver chosen by its shape. transpose and multiply reuse workspaces held in fields, so an
 * instance carries scratch state from one call to the next. Those fields are transient, so
 * serialization leaves them out.
 */
package us.galbevio.sdk.lib;

public final class SparseDoubleMatrixOps implements SparseOps<CscMatrix, ComplexDoubleMatrix> {
    private transient IntWorkspace indexWorkspace = new IntWorkspace();
    private transient DoubleWorkspace valueWorkspace = new DoubleWorkspace();
    private transient Workspace<PoolEntry> rowPool = new Workspace<>(PoolFactory.INSTANCE);
    private transient Workspace<DoubleWorkspace> columnPool = new Workspace<>(WorkspaceFactory.INSTANCE);

    @Override
    public final boolean hasNonFinite(final CopyableMatrix m) 
    {
        final CscMatrix A = (CscMatrix)m;
        // Only the first nz_length stored values are checked; entries that are not stored are
        // zeros and so are finite.
        for (int i = 0; i < A.nz_length; i++) {
            if (EigenOptions.isNonFinite(A.nz_values[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean solve(final CopyableMatrix a, final CopyableMatrix b)
    {
        final CscMatrix A = (CscMatrix) a, B = (CscMatrix) b;

        CscMatrix arg = A;

        // R is reshaped to a.numCols by b.numCols with no stored entries, the shape of x in a x =
        // b.
        CscMatrix R = SparseMatrixUtils.create(arg.numRows, arg.numCols);
        R.reset(arg.numCols, B.numCols, 0);

        LinearSolver solver;
        // Systems with more rows than columns go to SparseLuSolver with ordering NONE; all others
        // get a solver from SparseSolverFactory, also with ordering NONE.
        if (arg.numRows > arg.numCols) {
            Ordering ordering = OrderingFactory.create(OrderingType.NONE);
            OrderingAdapter adapter = new OrderingAdapter(ordering);
            solver = new SparseLuSolver(adapter);
        } else {
            solver = SparseSolverFactory.create(OrderingType.NONE);
        }

        CscMatrix m = A;
        // Copies are made only when the solver would overwrite its input, which keeps the caller's
        // a and b intact.
        if (solver.requiresCopyA()) {
            m = m.copy();
        }
        CscMatrix RHS = B;
        if (solver.requiresCopyB()) {
            RHS = RHS.copy();
        }
        // A failed factorization returns false and the solve step never runs.
        if (!solver.factor(m)) {
            return false;
        }

        solver.solve(RHS == B ? B.copy() : RHS, B);

        return true;
    }

    @Override
    public final void multiply(final CopyableMatrix a, final CopyableMatrix b, final CopyableMatrix c)
    {
        final CscMatrix A = (CscMatrix) a;
        final CscMatrix B = (CscMatrix) b;
        final CscMatrix C = (CscMatrix) c;

        if (MatrixTypes.isOptimizable(A))
           SparseMultiplier.multiply(A, B, C, rowPool);
        else {
            // Column j of the product is the sum, over the stored entries b(k, j), of b(k, j)
            // times column k of a.
            if (A.numCols != B.numRows) {
                throw new MatrixDimensionException("Inconsistent matrix shapes. " + EigenOptions.stringShapes(A, B));
            }
            final CscMatrix out = EigenOptions.allocate(C, A, A.numRows, B.numCols);
            // Both scratch arrays are requested with a null workspace and sized from a.numRows;
            // values holds the running sum for each output row, and indices goes along with it to
            // multAddColumn.
            final double[] values = EigenOptions.adjustValues((DoubleWorkspace) null, A.numRows);
            final int[] indices = EigenOptions.adjustIndices((IntWorkspace) null, A.numRows, A.numRows);
            // Capacity starts at the two inputs' combined nonzero count, and indicesSorted is set
            // false, so row order within a column is not marked as sorted.
            out.growMaxLength(A.nz_length + B.nz_length, false);
            out.indicesSorted = false;
            out.nz_length = 0;

            // Accumulate one column of the product at a time
            int idx0 = B.col_idx[0];
            for (int bCol = 1; bCol <= B.numCols; bCol++) {
                int colB = bCol - 1;
                int idx1 = B.col_idx[bCol];
                // The column boundary is recorded before accumulating, so a b column with no
                // entries yields an empty output column. Example: if b column 0 has entries at
                // rows 1 and 3, output column 0 becomes b(1,0) times a column 1 plus b(3,0) times
                // a column 3.
                out.col_idx[bCol] = out.nz_length;
                if (idx0 != idx1) {
                    for (int bi = idx0; bi < idx1; bi++) {
                        SparseColumnOps.multAddColumn(A, B.nz_rows[bi], B.nz_values[bi], out, colB + 1, values, indices);
                    }
                    // start and end are read back after accumulation, so they bound the rows just
                    // added to this column, and the matching running sums are copied into
                    // nz_values in that row order.
                    int start = out.col_idx[colB];
                    int end = out.col_idx[colB + 1];
                    for (int ci = start; ci < end; ci++) {
                        out.nz_values[ci] = values[out.nz_rows[ci]];
                    }
                    // The end of this b column is where the next one starts; for an empty column
                    // idx0 already equals idx1.
                    idx0 = idx1;
                }
            }
        }
    }

    @Override
    public final void transpose(final CopyableMatrix a, final CopyableMatrix b)
    {
        // indexWorkspace is reused on every transpose instead of new scratch memory being
        // allocated each time.
        SparseMatrixUtils.transpose((CscMatrix) a, (CscMatrix) b, indexWorkspace);
    }

    @Override
    public final double get(final CopyableMatrix m, final int row, final int column)
    {
        return ((CscMatrix) m).get(row, column);
    }
}
