/*
 * A matrix that can stand on the left of a MatrixOps product.
 */
package us.galbevio.sdk.lib;

public interface MatrixOperand extends MatrixBase {
}
