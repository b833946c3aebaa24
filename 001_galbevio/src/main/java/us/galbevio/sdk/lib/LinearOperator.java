/*
 * Solves linear systems with a matrix given once: computeInverse prepares it, multiply(b, x)
 * writes the solution x of A x = b, and copyResult hands out the prepared inverse.
 */
package us.galbevio.sdk.lib;

public interface LinearOperator {

    boolean isReady();

    boolean hasFixedSize();

    void copyResult(MatrixBase result);

    void multiply(MatrixBase lhs, MatrixBase rhs);

    boolean computeInverse(MatrixBase source);

}
