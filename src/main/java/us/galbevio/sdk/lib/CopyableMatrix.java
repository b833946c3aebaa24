/*
 * A matrix that can be copied.
 */
package us.galbevio.sdk.lib;

public interface CopyableMatrix extends MatrixBase {

    <T extends CopyableMatrix> T typedCopy();

    <T extends CopyableMatrix> T create(int rows, int columns);

    CopyableMatrix duplicate();

    void setTo(MatrixBase src);

    void zero();

}
