/*
 * A 1x1 struct of a .mat file; set adds or replaces a field.
 */
package us.galbevio.sdk.lib;

import com.jmatio.types.MLStructure;

public final class MatStruct extends MatVariable {

    MatStruct() {
        super(new MLStructure("", new int[]{1, 1}));
    }

    public MatStruct set(String name, MatVariable value) {
        ((MLStructure) array).setField(name, value.array);
        return this;
    }

}
