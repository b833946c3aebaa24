/*
 * Adapts raw triplet arrays to BlockTridiagSolver, handing it the CooMatrix directly without
 * compressed assembly. Caller arrays are borrowed only for each call and released in the finally
 * blocks.
 */
package us.galbevio.sdk.lib;

/**
 * Helper class that manages assembly of the matrix in triplet form
 * into the tridiagonal matrix
 */
final class BlockSolverAdapter extends SparseSolver {

    // Input
    private int dimension = 0;

    // Solver
    private final BlockTridiagSolver blockSolver;
    private final CooMatrix tripletMatrix = new CooMatrix();

    // References to input data
    private final ComplexDoubleMatrix rhs = new ComplexDoubleMatrix();
    private final ComplexDoubleMatrix result = new ComplexDoubleMatrix();

    BlockSolverAdapter() {
        this.blockSolver = new BlockTridiagSolver();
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
            tripletMatrix.nz_value.data = nz_value;
            tripletMatrix.nz_rowcol.data = nz_rowcol;

            // False for odd or too small dimensions, entries outside the 2x2 block band or a
            // failed pivot; entries are read in triplet order.
            return blockSolver.factor(tripletMatrix);

        } finally {
            tripletMatrix.nz_value.data = null;
            tripletMatrix.nz_rowcol.data = null;
        }
    }


    /**
     * Overrides SparseSolver.solve even though it lacks the annotation.
     */
    public void solve(final double[] rhsData, final double[] outputData) {

        try {
            // dimension must equal twice the block count from the last factor, or
            // blockSolver.solve throws "Dimension mismatch".
            rhs.numRows = dimension;
            rhs.numCols = 1;
            rhs.data = rhsData;
            result.numRows = dimension;
            result.numCols = 1;
            result.data = outputData;
            blockSolver.solve(rhs, result);

        } finally {
            // Drops the caller's arrays even if solving throws.
            rhs.data = null;
            result.data = null;
        }
    }

}
