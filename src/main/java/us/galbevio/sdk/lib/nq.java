/*
 * The matrix that the first part's option parsers fill: a DenseMatrix.
 */
package us.galbevio.sdk.lib;

final class nq extends DenseMatrix {

    nq(int numRows, int numCols) {
        super(numRows, numCols);
    }

}
