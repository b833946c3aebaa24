/*
 * A variable of a .mat file (a jmatio array). Numeric ones are filled element by element: setValue
 * by linear index, setCell by row and column, setElement by an index a dimension; the index runs
 * column-major as in MATLAB.
 */
package us.galbevio.sdk.lib;

import com.jmatio.types.MLArray;
import com.jmatio.types.MLDouble;
import com.jmatio.types.MLInt8;
import com.jmatio.types.MLSingle;

public class MatVariable {

    MatVariable(MLArray array) {
        this.array = array;
    }

    public final int getNumElements() {
        return array.getSize();
    }

    public final void setValue(int index, double value) {
        if (array instanceof MLDouble) {
            ((MLDouble) array).set(value, index);
        } else if (array instanceof MLSingle) {
            ((MLSingle) array).set((float) value, index);
        } else {
            ((MLInt8) array).set((byte) value, index);
        }
    }

    public final void setCell(int row, int col, double value) {
        setValue(row + array.getM() * col, value);
    }

    public final void setElement(int[] index, float value) {
        int[] dims = array.getDimensions();
        int linear = 0;
        for (int d = index.length - 1; d >= 0; d--) {
            linear = linear * dims[d] + index[d];
        }
        setValue(linear, value);
    }

    final MLArray array;

}
