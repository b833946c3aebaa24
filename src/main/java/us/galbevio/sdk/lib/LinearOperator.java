/*
 * Solves linear systems with a matrix given once: computeInverse prepares it (false if it can't),
 * multiply(b, x) writes the solution x of A x = b, and copyResult writes the inverse of A.
 */
package us.galbevio.sdk.lib;

public interface LinearOperator<T extends MatrixBase> {

    boolean isReady();

    boolean hasFixedSize();

    void copyResult(MatrixBase result);

    void multiply(MatrixBase lhs, MatrixBase rhs);

    boolean computeInverse(MatrixBase source);

}
