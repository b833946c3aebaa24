/*
 * Adapts the solver to MatrixWriter, so every entry the matrix builder sets goes to the solver's
 * addToRow.
 */
package us.galbevio.sdk.lib;

final class SolverMatrixWriter implements MatrixWriter {

    SolverMatrixWriter(BandedSplineSolver owner) {
        this.owner = owner;
    }

    private BandedSplineSolver owner;

    @Override
    public void set(int r, int c, double v) {
        owner.addToRow(r, c, v);
    }
}
