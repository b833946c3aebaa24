/*
 * Collects one axis's waypoint position, velocity and acceleration into a reusable N x 3 matrix.
 * The solver reads it through getCoefficients. Each loadConstraints call overwrites the previous
 * contents.
 */
package us.galbevio.sdk.lib;

public final class ConstraintBuilder {
    private int order = 0;
    /**
     * Reused for every axis, so its contents are valid only until the next loadConstraints.
     */
    private final DenseMatrix matrix = new DenseMatrix(0, 0);

    public final void loadConstraints(DenseMatrix p, DenseMatrix v,
                                      DenseMatrix a, int jointIndex) {

        // Preconditions
        int numRows = p.getNumRows();
        int numCols = p.getNumCols();
        // v and a must match p's shape, and jointIndex must be below its column count.
        Preconditions2.checkState(v.getNumRows() == numRows && v.getNumCols() == numCols, "Bad dimensions: velocity");
        Preconditions2.checkState(a.getNumRows() == numRows && a.getNumCols() == numCols, "Bad dimensions: acceleration");
        Preconditions2.checkState(jointIndex < numCols, "Joint index is out of bounds");

        // Resize aggregate matrix to hold position, velocity and acceleration for this axis
        final DenseMatrix RR = this.matrix;
        // One row per waypoint: column 0 position, 1 velocity, 2 acceleration.
        RR.resize(p.getNumRows(), 3, false);

        int i;
        double tmp;

        // Set the RHS position
        for (i = 0; i < RR.getNumRows(); i++) {
            tmp = p.getValue(i, jointIndex);
            RR.set(i, 0, tmp);
        }

        // Set the RHS velocity
        for (i = 0; i < RR.getNumRows(); i++) {
            tmp = v.getValue(i, jointIndex);
            RR.set(i, 1, tmp);
        }

        // Set the RHS acceleration
        for (i = 0; i < RR.getNumRows(); i++) {
            tmp = a.getValue(i, jointIndex);
            RR.set(i, 2, tmp);
        }

    }

    /**
     * Returns the matrix's own backing array, which the next loadConstraints overwrites.
     */
    public final double[] getCoefficients() {
        return this.matrix.data;
    }

}
