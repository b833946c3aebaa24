/*
 * A 1xN cell array of a .mat file.
 */
package us.galbevio.sdk.lib;

import com.jmatio.types.MLCell;

public final class MatCell extends MatVariable {

    MatCell(int size) {
        super(new MLCell("", new int[]{1, size}));
    }

    public MatCell set(int index, MatVariable value) {
        ((MLCell) array).set(value.array, index);
        return this;
    }

}
