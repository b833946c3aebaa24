package us.galbevio.sdk.lib;

import java.util.List;

/**
 * Represents one column in a table
 *
 */
public final class TableColumn {

    public TableColumn(String name, int minWidth, List<String> values) {
        this.name = Check.checkNotNull(name);

        // the other values must be as long as the
        // name if the name is the longest
        int maxLength = Math.max(minWidth, name.length());

        // find max width in all cells
        for (String s : Check.checkNotNull(values)) {
            Check.checkNotNull(s);
            maxLength = Math.max(s.length(), maxLength);
        }

        // assign
        width = maxLength;
        this.values = values;

    }

    final String name;
    final int width; // max length of string for column
    final List<String> values;

}
