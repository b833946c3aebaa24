/*
 * Renders equal-length columns as a plain-text table: a four-space-indented header row, a row of
 * dashes under each header, then one line per value row. Each cell is left-aligned and padded to
 * its column's precomputed width. Columns are separated by two spaces, with none after the last.
 * The output buffer is reused on every toString call.
 */
package us.galbevio.sdk.lib;

import java.util.List;

import static us.galbevio.sdk.lib.Checks.checkArgument;
import static us.galbevio.sdk.lib.Checks.checkNotNull;

public final class ColumnTable {

    @Override
    public final String toString() {
        // With no columns the result is empty text; with columns but no rows, only the header and
        // separator lines are produced.
        if (columns.size() == 0)
            return "";

        // Reset buffer
        builder.setLength(0);

        // Each column has values for a single row. See how many rows we have
        int numRows = columns.get(0).values.size();
        // The row count comes from the first column; addColumn checks every column against the
        // others' lengths, so get(r) is in range for each one.
        int numCols = columns.size();

        // Column headers
        appendIndent();
        for (int c = 0; c < numCols; c++) {
            Column column = columns.get(c);
            builder.append(column.header);
            // Padding is never negative because each Column's width already covers its header and
            // every value.
            appendRepeated(' ', column.width - column.header.length());
            if (c != numCols - 1)
                appendRepeated(' ', INTER_COLUMN_DISTANCE);
        }
        appendNewline();

        // Header separator
        appendIndent();
        for (int c = 0; c < numCols; c++) {
            appendRepeated('-', columns.get(c).width);
            if (c != numCols - 1)
                appendRepeated(' ', INTER_COLUMN_DISTANCE);
        }
        appendNewline();

        // Values for the rows
        for (int r = 0; r < numRows; r++) {
            appendIndent();
            for (int c = 0; c < numCols; c++) {
                Column column = columns.get(c);
                String value = column.values.get(r);
                builder.append(value);
                appendRepeated(' ', column.width - value.length());
                if (c != numCols - 1)
                    appendRepeated(' ', INTER_COLUMN_DISTANCE);
            }

            // The last row gets no trailing newline.
            if (r != numRows - 1)
                appendNewline();
        }

        // Return string
        return builder.toString();
    }

    private void appendIndent() {
        builder.append("    "); // matlab prefixes tables with 4 spaces
    }

    private void appendNewline() {
        builder.append('\n');
    }

    private void appendRepeated(char c, int number) {
        for (int i = 0; i < number; i++)
            builder.append(c);
    }


    public final void addColumn(Column column) {
        // The new column is compared with every stored column before it is stored.
        checkNotNull(column);

        // Validation
        for (Column other : columns)
            checkArgument(column.values.size() == other.values.size(),
                    "all columns must have same number of values");
        columns.add(column);
    }

    // Settings
    private static final int INTER_COLUMN_DISTANCE = 2;

    // Internal data
    private List<Column> columns = Lists.newArrayList(5);
    private final StringBuilder builder = new StringBuilder();

}
