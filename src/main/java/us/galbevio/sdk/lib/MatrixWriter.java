/*
 * Accepts single entries by row and column, so callers can fill a matrix without knowing its
 * storage.
 */
package us.galbevio.sdk.lib;

public interface MatrixWriter {
    void set(int row, int col, double value);
}
