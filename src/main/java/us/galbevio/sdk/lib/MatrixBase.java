/*
 * Common view of every matrix: its shape.
 */
package us.galbevio.sdk.lib;

public interface MatrixBase {

    int getNumRows();

    int getNumCols();

}
