/*
 * The named top-level variables of a .mat file, in the order they were put; closing it drops them.
 */
package us.galbevio.sdk.lib;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import com.jmatio.types.MLArray;

public final class MatContainer implements Closeable {

    public MatContainer add(String name, MatVariable value) {
        put(name, value);
        return this;
    }

    public void put(String name, MatVariable value) {
        value.array.name = name;
        variables.add(value.array);
    }

    @Override
    public void close() {
        variables.clear();
    }

    final List<MLArray> variables = new ArrayList<>();

}
