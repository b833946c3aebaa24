/*
 * Adapts raw triplet arrays to a sparse factorization. factor wraps the caller's arrays in a
 * reusable CooMatrix, assembles a CscMatrix and factors that. solve wraps the right-hand side and
 * output arrays as dim x 1 matrices. Caller arrays are borrowed only for the call, since the
 * finally blocks clear the references.
 */
package us.galbevio.sdk.lib;

/**
 * Manages assembly from a sparse matrix in triplet format into a compressed
 * sparse matrix that is handed to the solver
 */
final class SparseSolverAdapter extends SparseSolver {

    // Input
    private int dimension = 0;
    /**
     * Integer scratch space for the triplet-to-compressed assembly.
     */
    private final IntWorkspace workspace;

    // Solver
    private final SparseFactorization solver;
    private final CscMatrix sparseMatrix = new CscMatrix(0, 0, 0);
    private final CooMatrix tripletMatrix = new CooMatrix();

    // Results
    private final ComplexDoubleMatrix rhs = new ComplexDoubleMatrix();
    private final ComplexDoubleMatrix result = new ComplexDoubleMatrix();

    SparseSolverAdapter(OrderedSolver delegate) {
        this.workspace = new IntWorkspace();
        this.solver = delegate;
    }

    @Override
    public boolean factor(int dim, int[] nz_rowcol, double[] nz_value, int nz_length) {

        try {

            // Update state
            this.dimension = dim;

            // Set up triplet matrix
            tripletMatrix.numRows = dim;
            tripletMatrix.numCols = dim;
            tripletMatrix.nz_length = nz_length;
            // Caller arrays are assigned, not copied.
            tripletMatrix.nz_value.data = nz_value;
            tripletMatrix.nz_rowcol.data = nz_rowcol;

            // Assemble into sparse matrix
            SparseAssembler.assemble(tripletMatrix, sparseMatrix, workspace);

            // Factor
            return solver.factor(sparseMatrix);

        } finally {
            // Cleared even when assembly or factoring throws.
            tripletMatrix.nz_value.data = null;
            tripletMatrix.nz_rowcol.data = null;
        }
    }


    @Override
    public void solve(double[] rhsData, double[] outputData) {

        try {
            // dimension comes from the last factor call, so both arrays must match it.
            rhs.numRows = dimension;
            rhs.numCols = 1;
            rhs.data = rhsData;
            result.numRows = dimension;
            result.numCols = 1;
            result.data = outputData;
            solver.solve(rhs, result);

        } finally {
            rhs.data = null;
            result.data = null;
        }
    }


}
