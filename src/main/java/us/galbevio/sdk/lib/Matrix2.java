/*
 * A matrix that can be copied.
 */
package us.galbevio.sdk.lib;

public interface Matrix2 extends MatrixBase {

    <T extends Matrix2> T typedCopy();

    <T extends Matrix2> T create(int rows, int columns);

    Matrix2 duplicate();

    void setTo(MatrixBase src);

    void zero();

}
