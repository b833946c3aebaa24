/*
 * Factor-then-solve contract for square matrices given as triplets, with nz_rowcol[2k] the row and
 * nz_rowcol[2k+1] the column of entry k. solve must follow a successful factor. The static
 * factories give a 2x2 block tridiagonal solver and a general one that assembles a compressed
 * matrix first.
 */
package us.galbevio.sdk.lib;

/**
 * Generic interface to a sparse linear solver similar to the EJML LinearSolver, but
 * heavily simplified by mostly relying on convention
 */
public abstract class SparseSolver {

    /**
     * Decomposes given matrix in triplet format, where indexing follows
     * the convention row * 2 + 0, col * 2 + 1.
     *
     * @param dim       matrix dimensions (square)
     * @param nz_rowcol index vector of matrix values
     * @param nz_value  non-zero values of matrix
     * @param nz_length the number of non-zero entries
     * @return true if the decomposition was successful or false otherwise
     */
    public abstract boolean factor(int dim, int[] nz_rowcol, double[] nz_value, int nz_length);

    /**
     * Uses the factorization and the provided matrix in order to solve
     * for X in A*X=B.
     *
     * @param rhs right-hand-side of equation (M x 1)
     * @param vec x vector when the solver was solved (M x 1)
     */
    public abstract void solve(double[] rhs, double[] vec);

    /**
     * The block solver's factor returns false for odd sizes, sizes below 4, out-of-band entries or
     * a failed pivot.
     */
    public static BlockSolverAdapter createBlockSolver() {
        return new BlockSolverAdapter();
    }

    public static SparseSolverAdapter createSparseSolver() {
        // Passes an AmdOrdering and an OrderingType.NONE ordering to OrderedSolver.
        final Ordering ordering = OrderingFactory.create(OrderingType.NONE);
        final AmdOrdering factory = new AmdOrdering();
        final OrderedSolver solver = new OrderedSolver(factory, ordering);
        return new SparseSolverAdapter(solver);
    }

}
