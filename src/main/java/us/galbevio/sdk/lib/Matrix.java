/*
 * A matrix of doubles read and written by row and column. The unsafe accessors may skip the
 * bounds checks that get and set make.
 */
package us.galbevio.sdk.lib;

import org.ejml.data.MatrixType;

public interface Matrix extends CopyableMatrix {

    double get(int row, int column);

    double unsafeGet(int row, int column);

    void set(int row, int column, double value);

    void unsafeSet(int row, int column, double value);

    int getNumElements();

    MatrixType getType();

}
