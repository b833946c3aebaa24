/*
 * Turns a list of strings into the char arrays MATLAB reads as a cell array of strings: element i
 * holds string i as a one-row char matrix.
 */
package us.galbevio.sdk.lib;

import java.util.List;

public final class StringCells {

    public static char[][][] toCells(List<String> strings) {
        char[][][] cells = new char[strings.size()][][];
        for (int i = 0; i < cells.length; i++)
            cells[i] = new char[][]{strings.get(i).toCharArray()};
        return cells;
    }

    private StringCells() {
    }

}
