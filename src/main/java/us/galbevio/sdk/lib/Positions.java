/*
 * Resizes position vectors to N x 1 and zeros them, dispatching on the two supported matrix kinds,
 * and supplies an empty complex vector.
 */
package us.galbevio.sdk.lib;

/**
 * Utility class for handling Nx1 position vectors
 */
public final class Positions {

    /**
     * Resets the given matrix to required size and initializes the values to zero
     *
     * @param positions  vector to reset (must be a SizedMatrix or DataMatrix)
     * @param dimensions required size
     * @return given position vector with the new size
     */
    public static <M extends Matrix> M resetSize(final M positions, final int dimensions) {
        // Any other Matrix kind is rejected rather than left at its old size; the same object is
        // returned so calls can chain.
        if (positions instanceof SizedMatrix) {
            SizedMatrix mat = (SizedMatrix) positions;
            mat.reshape(dimensions, 1, dimensions);
            mat.zero();
        } else if (positions instanceof DataMatrix) {
            DataMatrix mat = (DataMatrix) positions;
            mat.reshape(dimensions, 1, false);
            DenseOps.fill(mat, 0.0);
        } else {
            throw new IllegalArgumentException("unknown type");
        }
        return positions;
    }

    private static double[] emptyValues = new double[0];

    /**
     * Each call wraps the same static zero-length array.
     */
    public static ComplexDoubleMatrix createEmpty() {
        return ComplexDoubleMatrix.wrap(emptyValues);
    }

}
