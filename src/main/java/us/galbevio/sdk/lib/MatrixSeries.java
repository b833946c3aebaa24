/*
 * A series that fills a named rows x cols double matrix of a .mat file, one row at a time: put
 * takes the values of a row in column order before moving on to the next row.
 */
package us.galbevio.sdk.lib;

import com.jmatio.types.MLDouble;

final class MatrixSeries implements Series {

    MatrixSeries(String name, int rows, int cols) {
        matrix = new MLDouble(name, new int[]{rows, cols});
    }

    @Override
    public void put(double value) {
        matrix.set(value, index / matrix.getN(), index % matrix.getN());
        index++;
    }

    MLDouble getMatrix() {
        return matrix;
    }

    private final MLDouble matrix;
    private int index = 0;

}
