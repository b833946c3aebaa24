/*
 * Matrix whose row count is fixed at 6: it starts as 6 by 0, reshape rejects any other row count,
 * and getNumRows reports 6 without asking the superclass.
 */
package us.galbevio.sdk.lib;

/**
 * Jacobian with a fixed number of 6 rows and an arbitrary
 * number of columns.
 */
public final class Jacobian extends DenseMatrix {

    @Override
    public final int getNumRows() {
        return 6;
    }

    @Override
    public final void reshape(int rows, int cols, boolean keepValues) {
        Preconditions2.checkArgument(rows == 6, "Jacobian must have 6 rows");
        super.reshape(rows, cols, keepValues);
    }

    public Jacobian() {
        super(6, 0);
    }
}
